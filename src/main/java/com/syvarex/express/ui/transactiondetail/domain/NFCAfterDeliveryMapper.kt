/*
 * Turns two kinds of delivered-trip records into the same NFCAfterDelivery value, so later code
 * can show or act on a customer contact after delivery whatever the data came from.
 */
package com.syvarex.express.ui.transactiondetail.domain

import com.syvarex.express.ui.nfc.domain.model.NFCAfterDelivery
import com.syvarex.express.ui.profile.bikerissues.domain.model.LastDeliveredTripIssue
import com.syvarex.express.ui.transactiondetail.data.model.TripRelatedTransactionDetail

object NFCAfterDeliveryMapper {
    fun mapToOrderItem(tripRelatedTransactionDetail: TripRelatedTransactionDetail): NFCAfterDelivery {
        return NFCAfterDelivery(
            tripId = tripRelatedTransactionDetail.tripId,
            customerName = tripRelatedTransactionDetail.nfc?.destinationName ?: "",
            customerAddress = tripRelatedTransactionDetail.destinationAddress,
            customerPhone = tripRelatedTransactionDetail.nfc?.destinationPhone ?: "",
        )
    }

    fun mapToOrderItem(lastDeliveredTripIssue: LastDeliveredTripIssue): NFCAfterDelivery {
        // Copies all four fields as they are, with no defaults.
        return NFCAfterDelivery(tripId = lastDeliveredTripIssue.tripId, customerName = lastDeliveredTripIssue.destinationName, customerPhone = lastDeliveredTripIssue.destinationPhone, customerAddress = lastDeliveredTripIssue.destinationAddress)
    }
}
