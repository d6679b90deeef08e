/*
 * Bundles the main trip, assigned and batched trips, total count, today's earning, and optional
 * rejection and price-crisis data.
 */
package com.syvarex.express.network.response

import com.syvarex.express.model.Trip

data class OrdersResponse(
        var trip: Trip?,
        var assignedTrips: List<Trip>,
        var batchedTrips: ArrayList<Trip>,
        var totalCount: Int,
        var rejection: RejectionResponse?,
        var todayEarning: Int?,
        var priceCrisis: PriceCrisisResponse?
) {
    fun hasUnDeliveredTrip(): Boolean {
        // A null or unfinished main trip gives false; otherwise only batched trips can be
        // unfinished.
        if (trip?.finished() != true) {
            return false
        }
        return listOfBatchedTrips().any { !it.finished() }
    }
}
