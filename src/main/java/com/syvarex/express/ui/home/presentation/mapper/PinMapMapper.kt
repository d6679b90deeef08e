/*
 * Turns trips into map pins: first one source pin per distinct sourceId, then one destination pin
 * per trip that has both destination coordinates. Each pin's status is judged against the trip
 * whose id is activeTripId. A pin gets an index only when its list holds more than one entry.
 */
package com.syvarex.express.ui.home.presentation.mapper

import com.syvarex.express.map.Location
import com.syvarex.express.model.Trip
import com.syvarex.express.model.Trip.Status.ASSIGNED
import com.syvarex.express.model.Trip.Status.AT_RESTAURANT
import com.syvarex.express.model.Trip.Status.DELIVERED
import com.syvarex.express.model.Trip.Status.PICKED
import com.syvarex.express.ui.home.presentation.model.PinMapModel
import com.syvarex.express.ui.home.presentation.model.PinMapModel.PinMapStatus.Active
import com.syvarex.express.ui.home.presentation.model.PinMapModel.PinMapStatus.Assign
import com.syvarex.express.ui.home.presentation.model.PinMapModel.PinMapStatus.Done

object PinMapMapper {

    fun getPinMaps(allTrips: List<Trip?>, activeTripId: Int): List<PinMapModel> {
        val remoteNewPinMapList = mutableListOf<PinMapModel>()

        // If no trip matches activeTripId, no pins are returned at all, not even for other trips.
        val activeTrip = allTrips.firstOrNull { trip -> trip?.id == activeTripId } ?: return emptyList()

        // Each source keeps the trip with the lowest status, so a source shows Done only when
        // every trip from it is past AT_RESTAURANT. groupBy keeps first-seen order, which fixes
        // each source's index.
        val sourceList = allTrips.filterNotNull().groupBy { it.sourceId }.mapValues { tripListGroupedByRestaurantId ->
            tripListGroupedByRestaurantId.value.minBy { trip -> trip.tripStatus }!!
        }.values

        sourceList.forEachIndexed { index, trip ->

            val status = when {
                // ASSIGNED is checked first, so a source becomes Assign even when it isn't the
                // active trip's source.
                trip.tripStatus == ASSIGNED -> Assign
                trip.tripStatus > AT_RESTAURANT -> Done
                activeTrip.sourceId == trip.sourceId && trip.tripStatus > ASSIGNED -> Active
                else -> PinMapModel.PinMapStatus.TODO
            }
            remoteNewPinMapList.add(
                    PinMapModel.SourcePinMapModel(
                            Location(trip.sourceLat, trip.sourceLongt),
                            status,
                            if (sourceList.size > 1) index else null)
            )
        }


        val destinationList = allTrips.filterNotNull().filter { it.destinationLongt != null && it.destinationLat != null }

        destinationList.forEachIndexed { index, trip ->

            val status = when {
                // Destination Assign and Active apply only to the active trip itself. Done is
                // checked between them, so a delivered active trip shows Done.
                activeTrip.id == trip.id && trip.tripStatus == ASSIGNED -> Assign
                trip.tripStatus >= DELIVERED -> Done
                activeTrip.id == trip.id && trip.tripStatus >= PICKED -> Active

                else -> PinMapModel.PinMapStatus.TODO
            }

            // The index is a position in the filtered destination list, but the size check counts
            // allTrips, including nulls and trips without coordinates.
            remoteNewPinMapList.add(
                    PinMapModel.DestinationPinMapModel(
                            Location(trip.destinationLat!!, trip.destinationLongt!!),
                            status,
                            if (allTrips.size > 1) index else null
                    )
            )
        }

        return remoteNewPinMapList
    }
}
