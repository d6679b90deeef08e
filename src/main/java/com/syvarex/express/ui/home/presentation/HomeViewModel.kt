/*
 * Drives the home screen. On creation it fetches orders and starts collecting repository and
 * use-case flows, including trips, trip status, authentication state, unseen messages and the
 * refresh timer. Each flow goes to its own collector object, which is handed this instance. UI
 * state is exposed as read-only StateFlow and SharedFlow views over private or internal mutable
 * flows. Public methods are user actions: each launches a coroutine in viewModelScope, calls a use
 * case or repository, then emits new state, a toast or an analytics event. Manual refresh runs as
 * a cycle of processing state, result state and a restart of the interval timer.
 */
package com.syvarex.express.ui.home.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvarex.express.R
import com.syvarex.express.common.commonmodels.BaseError
import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.common.commonmodels.isBlockedUser
import com.syvarex.express.manager.UserManager
import com.syvarex.express.model.Trip
import com.syvarex.express.network.request.OrdersRequest
import com.syvarex.express.network.response.OrdersResponse
import com.syvarex.express.network.response.PriceCrisisResponse
import com.syvarex.express.network.response.allTrips
import com.syvarex.express.repository.OrderRepository
import com.syvarex.express.repository.UserRepository
import com.syvarex.express.ui.authentication.domain.model.BikerAuthenticationState
import com.syvarex.express.ui.authentication.domain.usecase.GetBikerAuthenticationStateUsecase
import com.syvarex.express.ui.common.Toast
import com.syvarex.express.ui.common.Toast.ErrorToast
import com.syvarex.express.ui.common.Toast.SuccessToast
import com.syvarex.express.ui.home.domain.model.BikerStatus
import com.syvarex.express.ui.home.domain.usecase.GetBikerStatusFlowUsecase
import com.syvarex.express.ui.home.domain.usecase.ManualRefreshUsecase
import com.syvarex.express.ui.home.domain.usecase.SetBikerStatusUsecase
import com.syvarex.express.ui.home.presentation.model.IncomeUIState
import com.syvarex.express.ui.home.presentation.model.ManualRefreshState
import com.syvarex.express.ui.home.presentation.model.ManualRefreshState.CAN_NOT_REFRESH
import com.syvarex.express.ui.home.presentation.model.ManualRefreshState.CAN_REFRESH
import com.syvarex.express.ui.messagebox.domain.usecase.GetUnseenMessagesCountUsecase
import com.syvarex.express.ui.messagebox.domain.usecase.UpdateUnseenMessagesCountUsecase
import com.syvarex.express.ui.order.presentation.active.ActiveTripState
import com.syvarex.express.ui.quest.domain.usecase.GetQuestTripInfoUsecase
import com.syvarex.express.ui.quest.presentation.model.QuestTripInfoUi
import com.syvarex.express.util.EventLogger
import com.syvarex.express.util.tryLaunch
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * All dependencies are constructor-injected. getBikerStatusFlowUsecase is not stored: it is
 * invoked once to build bikerStatus.
 */
class HomeViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val eventLogger: EventLogger,
    val userRepository: UserRepository,
    val userManager: UserManager,
    private val setBikerStatusUsecase: SetBikerStatusUsecase,
    getBikerStatusFlowUsecase: GetBikerStatusFlowUsecase,
    private val getUnseenMessagesCountUsecase: GetUnseenMessagesCountUsecase,
    private val updateUnseenMessagesCountUsecase: UpdateUnseenMessagesCountUsecase,
    private val manualRefreshUsecase: ManualRefreshUsecase,
    private val getQuestsNotifyTripUsecase: GetQuestTripInfoUsecase,
    private val getBikerAuthenticationStateUsecase: GetBikerAuthenticationStateUsecase
) : ViewModel() {

    /**
     * Posted to only from checkCrisis, and only when a crisis starts later than the last one
     * already shown.
     */
    val crisisMessageObservable = MutableLiveData<String>()
    val ordersObservable = MutableLiveData<BaseResponse<OrdersResponse?>>()

    /**
     * Invoked once at construction, so every consumer and BikerStatusOnMapFlow share this same
     * Flow instance.
     */
    val bikerStatus: Flow<BikerStatus> = getBikerStatusFlowUsecase()


    /**
     * Holds the error from a failed status change that needs its own UI. Null means nothing to
     * show, and dismissBikerStatusError resets it to null.
     */
    private val _bikerStatusError: MutableStateFlow<BaseError?> = MutableStateFlow(null)
    val bikerStatusError: StateFlow<BaseError?> = _bikerStatusError

    /**
     * Uses the default MutableSharedFlow with no replay and no buffer. If nothing is collecting
     * when emit runs, the toast is dropped and never shown later.
     */
    private val _toast: MutableSharedFlow<Toast> = MutableSharedFlow()
    val toast: SharedFlow<Toast> = _toast

    /**
     * Starts as CAN_NOT_REFRESH. It is internal rather than private so collector classes in the
     * module can set it.
     */
    internal val _manualRefreshState: MutableStateFlow<ManualRefreshState> = MutableStateFlow(CAN_NOT_REFRESH)
    val manualRefreshState: StateFlow<ManualRefreshState> = _manualRefreshState
    /**
     * Refresh is turned on only while the biker is ON.
     */
    val manualRefreshButtonIsEnabled: Flow<Boolean> = BikerStatusOnMapFlow(bikerStatus)
    /**
     * Carries the milliseconds left until a manual refresh is allowed. It has no replay, so only
     * values emitted while ManualRefreshCollector is subscribed reach it.
     */
    private val manualRefreshTimerFlow: MutableSharedFlow<Long> = MutableSharedFlow()


    /**
     * Internal so QuestTripInfoCollector can emit into it. It has no replay, so late subscribers
     * miss earlier quest info.
     */
    internal val _questTripInfo: MutableSharedFlow<QuestTripInfoUi> = MutableSharedFlow()
    val questTripInfo: SharedFlow<QuestTripInfoUi> = _questTripInfo

    /**
     * Text of the BikerClub tooltip message.
     * A null value means the view should hide the message; otherwise the view should show it.
     * **/
    private val _bikerClubToolTipMessage: MutableStateFlow<String?> = MutableStateFlow(null)
    val bikerClubToolTipMessage: StateFlow<String?> = _bikerClubToolTipMessage

    /**
     * Null until the collector started in initUnseenMessagesCountStateFlow delivers a first count.
     */
    internal val _unseenMessagesCount: MutableStateFlow<Int?> = MutableStateFlow(null)
    val unseenMessagesCount: StateFlow<Int?> = _unseenMessagesCount

    /**
     * Holds the onboarding URL to show, or null to hide the onboarding message.
     */
    private val _bikerClubOnBoardingStatus = MutableStateFlow<String?>(null)
    val bikerClubOnBoardingStatus: StateFlow<String?> = _bikerClubOnBoardingStatus

    /**
     * Stays null until a collector sets it. changeIncomeVisibility cannot create a state from
     * null.
     */
    internal val _homeIncomeStatus: MutableStateFlow<IncomeUIState?> = MutableStateFlow(null)
    val homeIncomeStatus: StateFlow<IncomeUIState?> = _homeIncomeStatus

    /**
     * Passed straight through from the repository without any transformation here.
     */
    val tripsActiveTripState: Flow<Pair<BaseResponse<OrdersResponse?>, ActiveTripState>> = orderRepository.tripsActiveTrip

    /**
     * Starts as Passed, so the view treats the biker as authenticated until
     * AuthenticationStateCollector emits.
     */
    internal val _bikerAuthenticationState: MutableStateFlow<BikerAuthenticationState> = MutableStateFlow(BikerAuthenticationState.Passed)
    val bikerAuthenticationState: StateFlow<BikerAuthenticationState> = _bikerAuthenticationState

    /**
     * Holds the training-hub URL to show, or null to hide it.
     */
    private val _bikerOnBoardingTrainingHub: MutableStateFlow<String?> = MutableStateFlow(null)
    val bikerOnBoardingTrainingHub: StateFlow<String?> = _bikerOnBoardingTrainingHub

    /**
     * Every block and helper below launches its own coroutine, so init returns without waiting for
     * any network call.
     */
    init {
        initUnseenMessagesCountStateFlow()
        viewModelScope.tryLaunch {
            // Runs before the collect call in the same coroutine. Trips therefore start being
            // collected only after fetchOrders returns.
            orderRepository.fetchOrders(OrdersRequest())
            orderRepository.trips.collect(OrdersFlowCollector(this@HomeViewModel))
        }
        viewModelScope.launch {
            manualRefreshTimerFlow.collect(ManualRefreshCollector(this@HomeViewModel))
        }
        viewModelScope.launch {
            orderRepository.tripStatusState.collect(TripStatusCollector(this@HomeViewModel))
        }
        viewModelScope.launch {
            getBikerAuthenticationStateUsecase().collect(AuthenticationStateCollector(this@HomeViewModel))
        }
        updateUnseenMessagesCountWithRemote()
        startTimerForManualRefreshInterval()
        checkBikerClubOnBoardingStatus()
        shouldShowBikerOnBoardingTrainingHub()
    }

    private fun updateUnseenMessagesCountWithRemote() {
        viewModelScope.launch {
            updateUnseenMessagesCountUsecase()
        }

    }

    private fun initUnseenMessagesCountStateFlow() {
        viewModelScope.launch {
            getUnseenMessagesCountUsecase()
                .collect(UnseenMessagesCountCollector(this@HomeViewModel))
        }
    }

    /**
     * Emits the URL only when all three conditions hold: the biker is OFF, the flag is set and the
     * URL is non-empty. For example, a biker who is ON with the flag set gets null, which hides
     * the message.
     */
    fun checkBikerClubOnBoardingStatus() {
        viewModelScope.launch {
            if (userRepository.getBikerStatus() == BikerStatus.OFF
                && userManager.showBikerClubOnboarding
                && userManager.bikerClubOnboardingUrl.isNotEmpty()
            ) {
                _bikerClubOnBoardingStatus.emit(userManager.bikerClubOnboardingUrl)
            } else {
                _bikerClubOnBoardingStatus.emit(null)
            }
        }
    }

    /**
     * closeBikerClubOnBoarding launches separately and logs its reject event too. Accepting
     * therefore logs both the reject and the enter events.
     */
    fun seenBikerClubOnBoarding() {
        viewModelScope.launch {
            closeBikerClubOnBoarding()
            userRepository.seenBikerClubOnBoarding()
            eventLogger.logEnterInAppMessageBikerClub()
        }
    }

    fun closeBikerClubOnBoarding() {
        viewModelScope.launch {
            _bikerClubOnBoardingStatus.emit(null)
            eventLogger.logRejectInAppMessageBikerClub()
        }
    }

    /**
     * The use case may return no flow. In that case nothing is collected and questTripInfo gets no
     * value.
     */
    internal fun fetchQuestNotifyTrip(tripId: Long, status: Trip.Status) {
        viewModelScope.tryLaunch {
            getQuestsNotifyTripUsecase(tripId, status)?.collect(QuestTripInfoCollector(this@HomeViewModel))
        }
    }


    /**
     * A crisis is shown only when its start time exists and is strictly greater than the stored
     * one. Storing the new time stops a repeat. For example, with 1000 stored, a crisis at 1500 is
     * posted and 1500 is stored, and a second call with 1500 is skipped.
     */
    fun checkCrisis(priceCrisis: PriceCrisisResponse?) {
        if (priceCrisis != null) {
            if (priceCrisis.fromTime?.date?.time != null && priceCrisis.fromTime!!.date!!.time > userManager.lastCrisisDateTime) {
                crisisMessageObservable.postValue(priceCrisis.message)
                userManager.lastCrisisDateTime = priceCrisis.fromTime!!.date!!.time
            }
        }
    }

    /**
     * Sets REFRESH_PROCESSING, then maps the result to the next state. Success shows a toast and
     * blocks refresh. NotAllowedToDoActionException blocks refresh silently. Any other failure
     * shows a connection toast and returns CAN_REFRESH so the user can retry.
     */
    fun manualRefresh(onUpdateLocationOnMap: suspend () -> Unit){
        viewModelScope.launch {
            _manualRefreshState.emit(ManualRefreshState.REFRESH_PROCESSING)
            val result : Result<Unit> = manualRefreshUsecase.refresh(onUpdateLocationOnMap)
            val emitValue = when{
                result.isSuccess -> {
                    _toast.emit(SuccessToast(R.string.toast_manualRefresh_successText))
                    CAN_NOT_REFRESH
                }
                result.exceptionOrNull() is ManualRefreshUsecase.NotAllowedToDoActionException -> {
                    CAN_NOT_REFRESH
                }
                else -> {
                    _toast.emit(ErrorToast(R.string.toast_noInternetConnection))
                    CAN_REFRESH
                }
            }
            _manualRefreshState.emit(emitValue)
            // Restarted after every attempt, whatever the result, so the interval is recalculated
            // from the latest refresh.
            startTimerForManualRefreshInterval()
            (orderRepository.trips.value as? BaseResponse.Success)?.let { success ->
                eventLogger.logRefresh(
                    tripId = success.data?.trip?.id ?: -1,
                    orderId = success.data?.trip?.zfOrderId.toString(),
                    batchSize = success.data?.allTrips()?.size ?: 0,
                    status = success.data?.trip?.tripStatus
                )
            }
        }
    }

    /**
     * A negative interval emits nothing, which leaves the refresh state as the last caller set it.
     */
    private fun startTimerForManualRefreshInterval(): Job {
        return viewModelScope.launch {
            val timerInterval: Long = manualRefreshUsecase.calculateMillisToAllowManualRefresh()
            if (timerInterval >= 0)
                manualRefreshTimerFlow.emit(timerInterval)
        }
    }


    /**
     * The free-mode event is logged whether or not the change succeeded. An error from incomplete
     * authentication or a blocked user goes to bikerStatusError for its own UI. Any other error
     * becomes a generic connection toast, and a success emits nothing here.
     */
    fun changeStatus(bikerStatus: BikerStatus) {
        viewModelScope.launch {
            val response = setBikerStatusUsecase(bikerStatus)
            eventLogger.logFreeMode()
            if (response is BaseResponse.Error) {
                when {
                    response.error is BaseError.AuthenticationIsNotCompleted || response.isBlockedUser -> {
                        _bikerStatusError.emit(response.error)
                    }
                    else -> {
                        _toast.emit(ErrorToast(R.string.toast_noInternetConnection))
                    }
                }
            }
        }
    }

    /**
     * Clears the error so the view stops showing it. This is the only reset path shown for
     * bikerStatusError.
     */
    fun dismissBikerStatusError() {
        viewModelScope.launch {
            _bikerStatusError.emit(null)
        }
    }

    /**
     * Passing null hides the tooltip, but the show-tooltip event is still logged.
     */
    fun pushBikerClubToolTipMessage(returnedResult: String?) {
        viewModelScope.launch {
            _bikerClubToolTipMessage.emit(returnedResult)
            eventLogger.logShowTooltipBikerClub()
        }
    }

    fun closeBikerClubToolTip() {
        viewModelScope.launch {
            _bikerClubToolTipMessage.emit(null)
        }
    }

    /**
     * Copies only the visibility flag and keeps the other fields. If no income state exists yet,
     * null is emitted again.
     */
    fun changeIncomeVisibility(visible: Boolean) {
        viewModelScope.launch {
            val updateState = homeIncomeStatus.value?.copy(isIncomeVisible = visible)
            _homeIncomeStatus.emit(updateState)
        }
    }

    /**
     * Same rule as checkBikerClubOnBoardingStatus, except that biker status is not checked.
     */
    internal fun shouldShowBikerOnBoardingTrainingHub() {
        viewModelScope.launch {
            if (userManager.showBikerOnboardingTrainigHub
                && userManager.bikerOnboardingTrainingHubUrl.isNotEmpty()
            ) {
                _bikerOnBoardingTrainingHub.emit(userManager.bikerOnboardingTrainingHubUrl)
            } else {
                _bikerOnBoardingTrainingHub.emit(null)
            }
        }
    }

    /**
     * Hides the hub first, then collects the repository's status flow for as long as
     * viewModelScope lives.
     */
    fun bikerOnBoardingTrainingHubFinished() {
        viewModelScope.launch {
            _bikerOnBoardingTrainingHub.emit(null)
            userRepository.checkBikerTrainingHubOnBoardingStatus().collect(BikerOnBoardingTrainingHubCollector(this@HomeViewModel))
        }
    }
}
