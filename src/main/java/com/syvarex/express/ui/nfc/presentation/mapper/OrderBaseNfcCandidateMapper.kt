/*
 * Turns each trip into an OrderBaseNfcCandidate, one per trip, in the same order.
 */
package com.syvarex.express.ui.nfc.presentation.mapper

import com.syvarex.express.model.Trip
import com.syvarex.express.model.destinationDisplayName
import com.syvarex.express.ui.nfc.presentation.model.OrderBaseNfcCandidate
import com.syvarex.express.ui.order.presentation.mapper.DistanceUiMapper

object OrderBaseNfcCandidateMapper {

    fun map(trips: List<Trip>): List<OrderBaseNfcCandidate> {
        return trips.map {
            OrderBaseNfcCandidate(
                tripId = it.id.toLong(),
                name = it.destinationDisplayName(),
                address = it.destinationAddress,
                distance = DistanceUiMapper.map(it.fromSourceToDestinationDistance),
                orderItemCount = it.tripItems.size,
                selectedState = OrderBaseNfcCandidate.State.Enabled
            )
        }
    }

}
