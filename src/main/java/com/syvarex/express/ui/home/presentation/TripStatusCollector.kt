/*
 * Asks the view model to fetch the quest notification for a trip each time a trip status request
 * succeeds, passing along that trip's id and status.
 */
package com.syvarex.express.ui.home.presentation

import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.network.response.TripStatusResponse
import kotlinx.coroutines.flow.FlowCollector

internal class TripStatusCollector(private val viewModel: HomeViewModel) : FlowCollector<BaseResponse<TripStatusResponse>> {
    override suspend fun emit(value: BaseResponse<TripStatusResponse>) {
        if (value is BaseResponse.Success) {
            // A success without data is ignored, the same as loading and errors.
            val data = value.data ?: return
            viewModel.fetchQuestNotifyTrip(
                tripId = data.tripId,
                status = data.status
            )
        }
    }
}
