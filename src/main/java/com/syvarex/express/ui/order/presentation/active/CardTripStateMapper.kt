package com.syvarex.express.ui.order.presentation.active

import com.syvarex.express.model.Trip
import com.syvarex.express.network.response.RejectionResponse
import com.syvarex.express.ui.order.domain.model.CardTripState
import com.syvarex.express.ui.order.presentation.model.ActiveTripCandidate
import com.syvarex.express.ui.order.presentation.trip.TripCardUIStateMapper

/**
 * Zero candidates gives NoTrips, exactly one gives its trip card if trips holds it, and otherwise
 * they are passed on whole as NoActiveTrip.
 */
object CardTripStateMapper {
    fun map(
        activeTripCandidates: List<ActiveTripCandidate>,
        trips: List<Trip>,
        rejection: RejectionResponse?
    ): CardTripState = when (activeTripCandidates.size) {
        0 -> CardTripState.NoTrips
        1 -> {
            // If no trip matches the candidate's tripId, the candidates are passed on as
            // NoActiveTrip.
            val trip = trips.firstOrNull {
                it.id.toLong() == activeTripCandidates.first().tripId
            }

            if (trip == null) CardTripState.NoActiveTrip(activeTripCandidates) else CardTripState.TripCard(
                TripCardUIStateMapper.map(
                    trips = trips,
                    activeTrip = trip,
                    rejection = rejection
                )
            )
        }

        else -> CardTripState.NoActiveTrip(activeTripCandidates)
    }
}
