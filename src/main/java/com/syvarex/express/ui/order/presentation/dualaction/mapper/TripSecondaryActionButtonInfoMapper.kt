/*
 * Picks the secondary button for the active trip: an assigned trip gets a rejection button
 * carrying its id and the given rejection response, which may be null, and every other status gets
 * a call button with only the trip id.
 */
package com.syvarex.express.ui.order.presentation.dualaction.mapper

import com.syvarex.express.model.Trip
import com.syvarex.express.network.response.RejectionResponse
import com.syvarex.express.ui.order.presentation.dualaction.model.TripSecondaryActionButtonInfo

object TripSecondaryActionButtonInfoMapper {
    fun map(activeTrip: Trip, rejectionResponse: RejectionResponse?): TripSecondaryActionButtonInfo {
        return if (activeTrip.tripStatus == Trip.Status.ASSIGNED) {
            TripSecondaryActionButtonInfo.RejectionActionButton(
                tripId = activeTrip.id,
                rejectionResponse = rejectionResponse
            )
        } else {
            TripSecondaryActionButtonInfo.NeedForCallActionButton(
                tripId = activeTrip.id
            )
        }
    }
}
