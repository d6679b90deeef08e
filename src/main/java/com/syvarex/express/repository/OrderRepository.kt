/*
 * Wraps the network calls for orders and trips, keeps the latest orders result and the active trip
 * in state flows, and schedules delayed background auto-rejection for assigned trips. fetchOrders
 * is the main path: it loads orders, enqueues one WorkManager job per assigned trip using that
 * trip's acceptance timeout, and then publishes the mapped result to trips. tripsActiveTrip pairs
 * that result with the active trip for observers. setOrderState logs analytics for some statuses
 * when the call succeeds and broadcasts every result on tripStatusState. Call reasons for a trip
 * status are read from a local ObjectBox box, not from the network.
 */
package com.syvarex.express.repository

import android.app.Application
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.common.data.mapToBaseResponse
import com.syvarex.express.common.data.errorhandling.ErrorHandler
import com.syvarex.express.di.AutoRejectTripWorker
import com.syvarex.express.manager.UserManager
import com.syvarex.express.model.NeedForCallReasonList
import com.syvarex.express.model.NeedForCallReasonList_
import com.syvarex.express.model.Trip
import com.syvarex.express.network.ExpressService
import com.syvarex.express.network.Resource
import com.syvarex.express.network.request.AutoRejectRequest
import com.syvarex.express.network.request.MapReportRequest
import com.syvarex.express.network.request.NeedCallRequest
import com.syvarex.express.network.request.NfcInteractionRequest
import com.syvarex.express.network.request.OrderStatusRequest
import com.syvarex.express.network.request.OrdersRequest
import com.syvarex.express.network.request.SecureCallRequest
import com.syvarex.express.network.response.Choice
import com.syvarex.express.network.response.NeedForCallResponse
import com.syvarex.express.network.response.OrdersResponse
import com.syvarex.express.network.response.TripStatusResponse
import com.syvarex.express.network.response.listOfBatchedTrips
import com.syvarex.express.ui.nfc.data.mapper.NfcReasonMapper
import com.syvarex.express.ui.order.domain.mapper.SecureCallMapper
import com.syvarex.express.ui.order.presentation.active.ActiveTripState
import com.syvarex.express.ui.profile.bikerissues.domain.model.LastDeliveredTripIssue
import com.syvarex.express.util.EventLogger
import com.syvarex.express.util.extractToResource
import io.objectbox.BoxStore
import io.objectbox.kotlin.equal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * As a singleton, one instance and its flows are shared by every injecting consumer, so state
 * written by one screen is seen by all.
 */
@Singleton
class OrderRepository @Inject constructor(
    val errorHandler: ErrorHandler,
    private val expressService: ExpressService,
    private val eventLogger: EventLogger,
    val userManager: UserManager,
    val application: Application,
    boxStore: BoxStore
) {
    /**
     * Holds NonDefinedActiveTrip until updateActiveTrip publishes a real state.
     */
    private val _activeTrip = MutableStateFlow<ActiveTripState>(ActiveTripState.NonDefinedActiveTrip)
    val activeTrip: StateFlow<ActiveTripState> = _activeTrip

    /**
     * Starts as Success(null), so collectors see an empty non-error state before the first
     * fetchOrders or updateTrip call.
     */
    private val _trips = MutableStateFlow<BaseResponse<OrdersResponse?>>(BaseResponse.Success(null))
    val trips: StateFlow<BaseResponse<OrdersResponse?>> = _trips

    /**
     * Both sources are state flows and already hold a value, so a pair is emitted as soon as
     * collection starts and again whenever either side changes.
     */
    val tripsActiveTrip = combine(trips, activeTrip) { trips, activeTrip ->
        trips to activeTrip
    }

    /**
     * Has no replay, so a collector that subscribes after a status change misses that result.
     */
    val tripStatusState = MutableSharedFlow<BaseResponse<TripStatusResponse>>()

    private val needForCallResponseBox = boxStore.boxFor(NeedForCallReasonList::class.java)

    /**
     * The same raw response is converted twice: into a BaseResponse for the trips flow and into a
     * Resource that is returned to the caller.
     */
    suspend fun fetchOrders(ordersRequest: OrdersRequest): Resource<OrdersResponse> {
        val baseResponse = expressService.fetchOrders(ordersRequest.getParameters())
        val mappedResponse = baseResponse.mapToBaseResponse(errorHandler) { it }
        val data = baseResponse.extractToResource()

        if (data.success()) data.data?.assignedTrips?.forEach {
            scheduleAutoReject(it.id, it.acceptanceTimeout)
        }

        // Unlike assignedTrips, batched trips are filtered so that only those still in ASSIGNED
        // status get an auto-reject job.
        if (data.success()) data.data?.listOfBatchedTrips()?.forEach {
            if (it.tripStatus == Trip.Status.ASSIGNED) {
                scheduleAutoReject(it.id, it.acceptanceTimeout)
            }
        }

        Timber.d("Emitting baseResponse $mappedResponse")
        // Emitted whether the call succeeded or failed, so observers also receive error states.
        _trips.emit(mappedResponse)
        return data
    }

    /**
     * For example, a timeout of 30 enqueues a worker carrying ARG_TRIP_ID that runs no earlier
     * than 30 seconds from now, since WorkManager treats the initial delay as a minimum.
     */
    private fun scheduleAutoReject(tripId: Int, timeout: Int) {
        Timber.e("Auto rejection schelued for $tripId in $timeout")
        val data = Data.Builder().putInt("ARG_TRIP_ID", tripId).build()
        val request = OneTimeWorkRequest.Builder(AutoRejectTripWorker::class.java)
            .setInputData(data)
            .setInitialDelay(timeout.toLong(), TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(application.applicationContext).enqueue(request)
    }

    suspend fun requestForCall(tripId: Int, reason: String): Resource<NeedForCallResponse> {
        expressService.requestForCall(NeedCallRequest(tripId, reason).getParameters()).apply {
            return extractToResource()
        }
    }

    /**
     * Sends the same request as requestForCall but returns a cold flow; a thrown exception becomes
     * an Error emission instead of reaching the collector.
     */
    suspend fun rejectTrip(tripId: Int, reason: String) = flow {
        emit(expressService.requestForCall(NeedCallRequest(tripId, reason).getParameters()))
    }.map { baseResponse ->
        baseResponse.mapToBaseResponse(errorHandler) { it }
    }.catch { exception ->
        emit(BaseResponse.Error(errorHandler.getError(exception)))
    }

    /**
     * Analytics are logged only for a Success response, and only for ACK, AT_RESTAURANT and
     * PICKED; the ACK event also includes the current user's id.
     */
    suspend fun setOrderState(tripId: Int, state: Trip.Status, posPaymentApproval: Boolean? = null): BaseResponse<TripStatusResponse> {
        val request = OrderStatusRequest(tripId, state, posPaymentApproval)
        val baseResponse = expressService.setOrderState(request.getParameters())
        val response = baseResponse.mapToBaseResponse(errorHandler) { it }
        if (response is BaseResponse.Success)
            when (state) {
            Trip.Status.ACK -> eventLogger.orderRequestAccepted(
                userManager.user.id.toString(),
                tripId.toString()
            )
            Trip.Status.AT_RESTAURANT -> eventLogger.bikerIsAtVendor()
            Trip.Status.PICKED -> eventLogger.bikerPickedOrder()
            else -> {}
        }
        // Broadcast for failures as well as successes, after any analytics logging.
        tripStatusState.emit(response)
        return response
    }

    suspend fun sendMapReport(
        tripId: Int,
        reason: String,
        sourceLat: Double,
        sourceLong: Double,
        destinationLat: Double,
        destinationLong: Double,
        definedReason: String,
        isOriginToVendor: Boolean,
        correctLat: Double,
        correctLong: Double,
        bikerLat: Double,
        bikerLong: Double,
    ): Resource<Any> {
        val request = MapReportRequest(
            tripId,
            reason,
            sourceLat,
            sourceLong,
            destinationLat,
            destinationLong,
            definedReason,
            isOriginToVendor,
            correctLat,
            correctLong,
            bikerLat,
            bikerLong
        )
        val response = expressService.sendMapReport(request.getParameters())
        return response.extractToResource()
    }


    suspend fun nfcInteraction(tripId: Int, choice: Choice): Resource<NeedForCallResponse> {
        // A choice with no value is sent as an empty string rather than null.
        val request = NfcInteractionRequest(tripId, choice.value ?: "")
        return expressService.nfcInteraction(request.getParameters()).extractToResource()
    }

    /**
     * There is no catch here, so a network exception propagates to whoever collects the flow.
     */
    fun getLastTripIssue(): Flow<BaseResponse<LastDeliveredTripIssue>> = flow {
        emit(expressService.getLastDeliveredTripIssue())
    }.map {
        it.mapToBaseResponse(errorHandler) { remote -> remote.mapToDomain() }
    }

    suspend fun autoReject(tripId: Int): Resource<Any> {
        val request = AutoRejectRequest(tripId)
        val response = expressService.autoReject(request.getParameters())
        return response.extractToResource()
    }

    /**
     * Takes the first stored entry whose status equals the enum name and maps its reasons. A
     * missing query or entry yields an empty list, and the query is closed after use.
     */
    suspend fun getNfcReason(
        tripStatus: Trip.Status
    ) = needForCallResponseBox.query(
        NeedForCallReasonList_.status.equal(tripStatus.name)
    )?.build()?.use { query ->
        query.findFirst()?.resopnse?.map { NfcReasonMapper.map(it) }
    } ?: emptyList()


    suspend fun updateActiveTrip(activeTripState: ActiveTripState) {
        _activeTrip.emit(activeTripState)
    }

    /**
     * Lets other code replace the orders state directly; as with any StateFlow, a value equal to
     * the current one does not notify collectors.
     */
    suspend fun updateTrip(response: BaseResponse<OrdersResponse>) {
        _trips.emit(response)
    }

    /**
     * Cold flow: each collection makes a new request, and exceptions are not caught here.
     */
    fun secureCall(tripId: Long) = flow {
        emit(expressService.secureCall(SecureCallRequest(tripId).getParameters()))
    }
        .map { response -> response.mapToBaseResponse(errorHandler) { SecureCallMapper.map(it) } }
}
