/*
 * Holds the NFC reason screen state for one trip. At construction it looks the trip up in the
 * repository's cached trips, logs an NFC event and publishes mapped reason items through a state
 * flow. The call-request and NFC-interaction actions first post a loading value, then the
 * repository result, into one shared LiveData, and then log the outcome against the cached trip.
 * Every lookup reads orderRepository.trips.value at call time, so results depend on what the
 * repository holds at that moment.
 */
package com.syvarex.express.ui.nfc.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.model.Trip
import com.syvarex.express.network.Resource
import com.syvarex.express.network.response.Choice
import com.syvarex.express.network.response.NeedForCallResponse
import com.syvarex.express.network.response.OrdersResponse
import com.syvarex.express.network.response.allTrips
import com.syvarex.express.network.response.findTrip
import com.syvarex.express.network.response.listOfBatchedTrips
import com.syvarex.express.repository.OrderRepository
import com.syvarex.express.ui.nfc.domain.usecase.GetNfcReasonsUsecase
import com.syvarex.express.ui.nfc.presentation.mapper.NfcItemMapper
import com.syvarex.express.ui.nfc.presentation.model.NfcItem
import com.syvarex.express.util.EventLogger
import com.syvarex.express.util.launch
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch as coroutineLaunch

@Singleton
class ReasonViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val getNfcReasonsUsecase: GetNfcReasonsUsecase,
    private val eventLogger: EventLogger,
    tripId: Long,


    ) : ViewModel() {
    var callRequestObservable = MutableLiveData<Resource<NeedForCallResponse>>()

    /**
     * Starts as an empty list until loading finishes. It becomes null when the trip is not found
     * among the cached trips.
     */
    private val _nfcItems: MutableStateFlow<List<NfcItem>?> = MutableStateFlow(emptyList())

    val nfcItems get() = _nfcItems as StateFlow<List<NfcItem>?>


    /**
     * The trip id is used only here, so one instance serves a single trip for its whole lifetime.
     */
    init {
        getNfcReasons(tripId)
    }

    fun requestForCall(tripId: Int, reason: String) {
        callRequestObservable.postValue(Resource.loading(null))
        viewModelScope.launch(callRequestObservable) {
            // The result is posted before logging, so observers get it whether or not the cached
            // trips are available for the log.
            callRequestObservable.postValue(orderRepository.requestForCall(tripId, reason))
            // Logging happens only when the cached trips are a success response. If the trip is
            // missing, zfOrderId.toString() yields the text "null".
            val trips = orderRepository.trips.value as? BaseResponse.Success<OrdersResponse?>
            if (trips != null) {
                val trip = trips.data?.allTrips()?.findTrip(tripId.toLong())
                eventLogger.logNFCReason(
                    tripId,
                    trip?.zfOrderId.toString(),
                    trips.data?.allTrips()?.size ?: 0,
                    trip?.tripStatus,
                    reason
                )
            }
        }
    }

    fun nfcInteraction(choice: Choice, tripId: Int) {
        callRequestObservable.postValue(Resource.loading(null))
        viewModelScope.launch(callRequestObservable) {
            // Same order as requestForCall: the repository result is posted first, then the
            // acknowledgement is logged with the choice's value, type and label.
            callRequestObservable.postValue(orderRepository.nfcInteraction(tripId, choice))
            val trips = orderRepository.trips.value as? BaseResponse.Success<OrdersResponse?>
            if (trips != null) {
                val trip = trips.data?.allTrips()?.findTrip(tripId.toLong())
                eventLogger.logNFCAcknowledgement(
                    tripId,
                    trip?.zfOrderId.toString(),
                    trips.data?.allTrips()?.size ?: 0,
                    trip?.tripStatus,
                    choice.value,
                    choice.type,
                    choice.label,
                )
            }
        }
    }


    private fun getNfcReasons(tripId: Long) {
        viewModelScope.coroutineLaunch {
            val trip =
                (orderRepository.trips.value as? BaseResponse.Success<OrdersResponse>)?.data?.allTrips()?.findTrip(
                    tripId
                )
            val trips = orderRepository.trips.value as? BaseResponse.Success<OrdersResponse?>
            if (trips != null) {
                // The NFC event is logged before the null check, so a missing trip is still
                // logged, with id -1.
                eventLogger.logNFC(
                    trip?.id ?: -1,
                    trip?.zfOrderId.toString(),
                    trips.data?.allTrips()?.size
                        ?: 0,
                    trip?.tripStatus,

                    )
            }
            if (trip == null) {
                // Emitting null rather than an empty list lets collectors tell "trip not found"
                // apart from "no reasons".
                _nfcItems.emit(null)
                return@coroutineLaunch
            }
            // The reasons depend only on the trip's status plus the repository's current trips.
            // The mapper then combines them with the trip into display items.
            val reasons = getNfcReasonsUsecase(trip.tripStatus)
            val nfcItems = NfcItemMapper.map(trip, reasons)
            _nfcItems.emit(nfcItems)
        }
    }

    fun getBatchedTrips(): List<Trip>? {
        // Returns null when the cached trips are not a success response.
        return (orderRepository.trips.value as? BaseResponse.Success<OrdersResponse>)?.data?.listOfBatchedTrips()
    }

    fun getTrip(tripId: Long): Trip? {
        // This searches only the batched trips, unlike getNfcReasons, which searches allTrips. The
        // trip id is compared after converting it to Long.
        return getBatchedTrips()?.firstOrNull { it.id.toLong() == tripId }
    }
}
