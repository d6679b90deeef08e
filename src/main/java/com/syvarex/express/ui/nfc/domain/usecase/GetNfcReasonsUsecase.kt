/*
 * Builds the list of NFC reasons for a trip status. It starts from the repository's reasons for
 * that status and may append one priority-change reason. Whether it does depends on the trips
 * cached in the repository, which are read only when the cached value is a success response.
 */
package com.syvarex.express.ui.nfc.domain.usecase

import com.syvarex.express.R
import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.model.Trip
import com.syvarex.express.network.response.OrdersResponse
import com.syvarex.express.network.response.allTrips
import com.syvarex.express.repository.OrderRepository
import com.syvarex.express.ui.nfc.domain.model.NfcReason
import javax.inject.Inject

class GetNfcReasonsUsecase @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    suspend operator fun invoke(tripStatus: Trip.Status): List<NfcReason> {
        val reasons = orderRepository.getNfcReason(tripStatus).toMutableList()
        val trips = (orderRepository.trips.value as? BaseResponse.Success<OrdersResponse>)?.data?.run {
            this.allTrips()
        } ?: emptyList()
        // With no cached trips the result is empty, even if the repository returned reasons for
        // the status.
        if (trips.isEmpty()) return emptyList()
        val sourceTrips = trips.groupBy { it.sourceId }
        // This relies on the ordering of Trip.Status. For example, two trips both PICKED or later
        // add reason 1400 (deliver priority). Otherwise, if every trip is at least ACK and the
        // trips come from two or more sourceIds, reason 1402 (pick priority) is added.
        if (trips.all { it.tripStatus >= Trip.Status.PICKED } && trips.size > 1) {
            reasons.add(
                NfcReason(
                    1400L,
                    "changePriorityOrders",
                    null,
                    R.string.nfc_changePriorityToDeliver_reasonTitle,
                    false
                )
            )
        } else if (trips.all { it.tripStatus >= Trip.Status.ACK } && sourceTrips.size > 1) {
            reasons.add(
                NfcReason(
                    1402L,
                    "changePriorityOrders",
                    null,
                    R.string.nfc_changePriorityToPick_reasonTitle,
                    false
                )
            )
        }
        return reasons
    }
}
