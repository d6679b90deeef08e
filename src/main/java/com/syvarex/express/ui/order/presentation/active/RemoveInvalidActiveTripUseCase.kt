/*
 * Clears saved active trip ids that no longer fit the batched trips in a response. The
 * pick-from-vendor id is cleared once its trip reaches PICKED or a later status, and the
 * deliver-to-customer id once its trip reaches DELIVERED or later. Both are cleared when the
 * batched list is empty.
 */
package com.syvarex.express.ui.order.presentation.active

import com.syvarex.express.manager.OrderManager
import com.syvarex.express.model.Trip
import com.syvarex.express.network.response.OrdersResponse
import com.syvarex.express.network.response.listOfBatchedTrips
import javax.inject.Inject

class RemoveInvalidActiveTripUseCase @Inject constructor(
    private val orderManager: OrderManager
) {
    operator fun invoke(ordersResponse: OrdersResponse) {
        // A saved id with no matching trip is kept unless the list is empty.
        if (ordersResponse.listOfBatchedTrips().find { it.id == orderManager.getActiveTripIdToPickFromVendor()?.toInt() }?.let { it.tripStatus >= Trip.Status.PICKED } == true){
            orderManager.setActiveTripIdToPickFromVendor(null)
        }
        if (ordersResponse.listOfBatchedTrips().find { it.id == orderManager.getActiveTripIdToDeliverToCustomer()?.toInt() }?.let { it.tripStatus >= Trip.Status.DELIVERED } == true){
            orderManager.setActiveTripIdToDeliverToCustomer(null)
        }
        if (ordersResponse.listOfBatchedTrips().isEmpty()) {
            orderManager.setActiveTripIdToPickFromVendor(null)
            orderManager.setActiveTripIdToDeliverToCustomer(null)
        }
    }
}
