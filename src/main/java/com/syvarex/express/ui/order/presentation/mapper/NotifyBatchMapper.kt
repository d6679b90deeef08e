/*
 * Decides which batch notice to show for the active trip. It returns none unless some trip is
 * batched and the active trip is assigned; otherwise it returns a same-vendor or multi-vendor
 * message.
 */
package com.syvarex.express.ui.order.presentation.mapper

import com.syvarex.express.R
import com.syvarex.express.model.Trip
import com.syvarex.express.network.response.filterAssignedTrips
import com.syvarex.express.network.response.filterBatchedTrips
import com.syvarex.express.ui.order.presentation.model.NotifyBatch

object NotifyBatchMapper {

    fun map(trips: List<Trip>, activeTrip: Trip?): NotifyBatch? {
        val hasAtLeastOneTrip = trips.hasAtLeastOneTrip()

        // A null activeTrip fails the status check, so activeTrip is smart-cast to non-null inside
        // this branch.
        return if (hasAtLeastOneTrip && activeTrip?.tripStatus == Trip.Status.ASSIGNED) {
            val assignedTripsSourceIds = trips.filterAssignedTrips()
                    .map { it.sourceId }
                    .toHashSet()
            // This is true when any batched trip shares a source id with any assigned trip, not
            // only with the active one.
            val isAnyBatchedTripFromSameVendorAsSelectedTrip = trips.filterBatchedTrips()
                    .map(Trip::sourceId)
                    .any { sourceId -> sourceId in assignedTripsSourceIds }

            if (isAnyBatchedTripFromSameVendorAsSelectedTrip) {
                NotifyBatch(stringId = R.string.notifyBatch_sameVendor_text, parameter = activeTrip.sourceName)
            } else {
                NotifyBatch(stringId = R.string.notifyBatch_multiVendor_text)
            }
        } else {
            null
        }
    }

    private fun List<Trip>.hasAtLeastOneTrip(): Boolean {
        val batchedTrips = filterBatchedTrips()
        return batchedTrips.isNotEmpty()
    }
}
