/*
 * Loads the rejection reasons for the trip given at construction and sends a trip rejection,
 * exposing both through flows. On creation it finds the trip in the repository's cached trips,
 * logs that the rejection screen was opened, and emits the reasons for that trip's status, or
 * null. requestForCall emits Loading, relays each rejectTrip result, then logs the chosen reason.
 */
package com.syvarex.express.ui.rejection.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.model.Trip
import com.syvarex.express.network.request.OrdersRequest
import com.syvarex.express.network.response.NeedForCallResponse
import com.syvarex.express.network.response.allTrips
import com.syvarex.express.network.response.findTrip
import com.syvarex.express.repository.OrderRepository
import com.syvarex.express.ui.nfc.domain.usecase.GetNfcReasonsUsecase
import com.syvarex.express.ui.rejection.presentation.mapper.RejectionReasonUiMapper
import com.syvarex.express.util.EventLogger
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class RejectionViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val getNfcReasonsUsecase: GetNfcReasonsUsecase,
    private val eventLogger: EventLogger,
    private val tripId: Long
) : ViewModel() {

    /**
     * Starts null so rejectionRequest emits nothing until the first requestForCall.
     */
    private val _rejectionRequest = MutableStateFlow<BaseResponse<NeedForCallResponse>?>(null)
    val rejectionRequest: Flow<BaseResponse<NeedForCallResponse>> = _rejectionRequest.filterNotNull()

    /**
     * Empty until reasons load; null means the cached trips were not a Success or did not contain
     * the trip.
     */
    private val _rejectionReasons = MutableStateFlow<List<RejectionReasonUi>?>(emptyList())
    val rejectionReasons: StateFlow<List<RejectionReasonUi>?> = _rejectionReasons

    init {
        requestRejectionReasons(tripId)
    }

    fun requestForCall(tripId: Int, reason: String) {
        viewModelScope.launch {
            _rejectionRequest.emit(BaseResponse.Loading)
            orderRepository.rejectTrip(tripId, reason)
                .collect {
                    _rejectionRequest.emit(it)
                }
            // Runs only after the rejectTrip flow completes, reading whatever trips are cached
            // then; nothing is logged unless they are a Success.
            val trip = orderRepository.trips.value
            if (trip is BaseResponse.Success) {
                val t = trip.data?.run {
                    allTrips().findTrip(tripId.toLong())
                }
                eventLogger.logRejectNormalTripReason(
                    tripId = tripId,
                    orderId = t?.zfOrderId.toString(),
                    batchSize = trip.data?.allTrips()?.size?:0,
                    reasonName = reason
                )
            }
        }
    }

    fun updateTrips() {
        viewModelScope.launch { orderRepository.fetchOrders(OrdersRequest()) }
    }

    private fun requestRejectionReasons(tripId: Long) {
        viewModelScope.launch {
            // Uses the value cached right now without fetching, so trips not yet loaded lead to a
            // null reasons list.
            val trips = orderRepository.trips.value
            val trip = when (trips) {
                is BaseResponse.Success -> {
                    val t: Trip? = trips.data?.run {
                        allTrips().findTrip(tripId)
                    }
                    eventLogger.logRejectNormalTrip(
                        tripId = tripId.toInt(),
                        orderId = t?.zfOrderId.toString(),
                        batchSize = trips.data?.allTrips()?.size?:0
                    )
                    t
                }

                else -> null
            }
            if (trip == null) {
                _rejectionReasons.emit(null)
            } else {
                // Reasons are chosen by the trip's current status.
                val reasons = getNfcReasonsUsecase(trip.tripStatus)
                _rejectionReasons.emit(reasons.map { RejectionReasonUiMapper.map(it) })
            }
        }
    }
}
