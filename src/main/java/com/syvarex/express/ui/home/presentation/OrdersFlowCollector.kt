/*
 * Passes each orders response to the view model's LiveData, then builds the home income state from
 * it. Errors and loading set the state to null, and a success formats today's earning as a price.
 */
package com.syvarex.express.ui.home.presentation

import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.helper.NumberHelper
import com.syvarex.express.network.response.OrdersResponse
import com.syvarex.express.ui.home.presentation.model.IncomeUIState
import kotlinx.coroutines.flow.FlowCollector

internal class OrdersFlowCollector(private val viewModel: HomeViewModel) : FlowCollector<BaseResponse<OrdersResponse?>> {
    override suspend fun emit(value: BaseResponse<OrdersResponse?>) {
        // Posted first and for every value, so observers also receive loading and error states.
        viewModel.ordersObservable.postValue(value)
        // On success, visibility keeps the previous setting, defaulting to visible.
        viewModel._homeIncomeStatus.emit(
            if (value is BaseResponse.Error || value == BaseResponse.Loading) null else when (value) {
                is BaseResponse.Success -> IncomeUIState(
                    isIncomeVisible = viewModel.homeIncomeStatus.value?.isIncomeVisible ?: true,
                    value = value.data?.todayEarning?.let { NumberHelper.toPrice(it) } ?: NumberHelper.toPrice("0")
                )
                else -> throw NoWhenBranchMatchedException()
            }
        )
    }
}
