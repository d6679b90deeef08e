package com.syvarex.express.ui.order.domain.mapper

import com.syvarex.express.model.Trip
import com.syvarex.express.ui.order.domain.model.PaymentType

/**
 * Mapper of PaymentType domain model
 *
 */
object PaymentTypeMapper {

    /**
     * Check the payment type
     *
     * @param trip is trip object
     */
    fun getPaymentType(trip: Trip): PaymentType {
        // Express request is checked first, so a trip that is both express and round trip counts
        // as cash.
        return if (trip.expressRequestStatus.isExpressRequest) {
            PaymentType.CASH
        } else if (trip.expressRequestStatus.isRoundTrip) {
            PaymentType.VENDOR_POSE
        } else {
            PaymentType.PAID
        }
    }
}
