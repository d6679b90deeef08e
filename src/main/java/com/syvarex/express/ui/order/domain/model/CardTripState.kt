/*
 * Picks which trip card the screen shows: no trips at all, one trip's card state, or a list of
 * candidate trips when none is active.
 */
package com.syvarex.express.ui.order.domain.model

import androidx.compose.runtime.Stable
import com.syvarex.express.ui.order.presentation.model.ActiveTripCandidate
import com.syvarex.express.ui.order.presentation.trip.HolderTripCardUIState

@Stable
sealed class CardTripState {
        object NoTrips : CardTripState()
        data class TripCard(val tripCard: HolderTripCardUIState) : CardTripState()
        data class NoActiveTrip(
            val candidates: List<ActiveTripCandidate>,
        ) : CardTripState()
    }
