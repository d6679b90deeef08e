/*
 * Asks the order repository for a call about one trip, tagged with a fixed reason, and returns its
 * Resource unchanged.
 */
package com.syvarex.express.ui.transactiondetail.domain

import com.syvarex.express.network.Resource
import com.syvarex.express.network.response.NeedForCallResponse
import com.syvarex.express.repository.OrderRepository

import javax.inject.Inject

class NFCAfterDeliveryUsecase @Inject constructor(private val orderRepository: OrderRepository) {

    /**
     * Sent on every call, whatever the trip.
     */
    val reason = "REASON_NFC_AFTER_DELIVERY"

    suspend operator fun invoke(tripId: Int): Resource<NeedForCallResponse> {
        return orderRepository.requestForCall(tripId, reason)
    }
}
