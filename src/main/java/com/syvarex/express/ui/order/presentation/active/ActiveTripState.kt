/*
 * Tells apart the ways the active trip was set: not defined, a requested change, a newly chosen
 * candidate, or a trip suggested from one lone candidate.
 */
package com.syvarex.express.ui.order.presentation.active

import com.syvarex.express.model.Trip
import com.syvarex.express.ui.order.presentation.model.ActiveTripCandidate

sealed class ActiveTripState{
    object NonDefinedActiveTrip : ActiveTripState()
    object RequestChangeActiveTrip : ActiveTripState()
    data class NewActiveTrip(val activeTrip: ActiveTripCandidate) : ActiveTripState()
    data class SuggestedActiveTrip(val activeTrip: Trip) : ActiveTripState()
}
