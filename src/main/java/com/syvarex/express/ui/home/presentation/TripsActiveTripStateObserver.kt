/*
 * Suspends while collecting pairs of trips and active trip state for marker drawing.
 */
package com.syvarex.express.ui.home.presentation

suspend fun HomeFragment.observeTripsActiveTripState() {
    viewModel.tripsActiveTripState.collect(TripsActiveTripStateCollector(this))
}
