/*
 * Changes a trip's status through the order repository and, only when that call succeeds, runs
 * follow-up steps before returning the same response. If the reply asks for authentication, the
 * biker's authentication state is updated first, and then the order list is fetched again.
 */
package com.syvarex.express.ui.order.domain.usecase

import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.model.Trip
import com.syvarex.express.network.request.OrdersRequest
import com.syvarex.express.network.response.TripStatusResponse
import com.syvarex.express.repository.OrderRepository
import com.syvarex.express.ui.authentication.domain.usecase.UpdateBikerAuthenticationStateUsecase
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class ChangeOrderStatusUsecase @Inject constructor(
    private val orderRepository: OrderRepository,
    private val updateBikerAuthenticationStateUsecase: UpdateBikerAuthenticationStateUsecase,
) {
    suspend operator fun invoke(
        tripId: Long,
        state: Trip.Status,
        posPaymentApproval: Boolean? = null,
    ): BaseResponse<TripStatusResponse> {
        val response = orderRepository.setOrderState(tripId.toInt(), state, posPaymentApproval)
        // Any non-success response goes straight back to the caller, so neither the authentication
        // update nor the order refresh runs.
        if (response !is BaseResponse.Success) return response

        val tripStatusResponse = response.data

        if (tripStatusResponse?.showAuthentication == true)
            // first() suspends until the flow emits once, so the order refresh waits for this
            // update; null data skips it.
            updateBikerAuthenticationStateUsecase().first()

        orderRepository.fetchOrders(OrdersRequest())

        return response
    }
}
