/*
 * Draws trip markers on the home map from a paired trips response and active trip state. Only a
 * suggested active trip with a successful response has any effect: it passes all trips and the
 * suggested trip's id to the map manager.
 */
package com.syvarex.express.ui.home.presentation

import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.network.response.OrdersResponse
import com.syvarex.express.network.response.allTrips
import com.syvarex.express.ui.order.presentation.active.ActiveTripState
import kotlinx.coroutines.flow.FlowCollector

class TripsActiveTripStateCollector(
    private val fragment: HomeFragment
) : FlowCollector<Pair<BaseResponse<OrdersResponse?>, ActiveTripState>> {
    override suspend fun emit(pair: Pair<BaseResponse<OrdersResponse?>, ActiveTripState>) {
        val (tripsResponse, activeTripState) = pair
        when (activeTripState) {
            is ActiveTripState.SuggestedActiveTrip -> {
                if (tripsResponse is BaseResponse.Success) {
                    // Null data or a null trip list skips drawing and leaves the map untouched.
                    tripsResponse.data?.allTrips()?.run {
                        fragment.mapboxManager.displayTripMarkers(
                            fragment.requireContext(),
                            this,
                            activeTripState.activeTrip.id
                        )
                    }
                }
            }
            else -> {}
        }
    }
}
