package com.syvarex.express.ui.order.presentation.trip

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.syvarex.express.common.commonmodels.BaseError
import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.model.Trip
import com.syvarex.express.network.response.TripStatusResponse
import com.syvarex.express.repository.OrderRepository
import com.syvarex.express.ui.order.domain.model.CardTripState
import com.syvarex.express.ui.order.domain.model.SecureCall
import com.syvarex.express.ui.order.domain.usecase.ChangeOrderStatusUsecase
import com.syvarex.express.ui.order.presentation.active.ActiveTripState
import com.syvarex.express.ui.order.presentation.active.PrepareTripCardUseCase
import com.syvarex.express.ui.order.presentation.products.model.CheckingOrderItemsTypeModel
import com.syvarex.express.util.EventLogger
import com.syvarex.express.util.common.livedata.Event
import com.syvarex.express.util.common.livedata.eventOf
import com.syvarex.express.util.newLaunchEvent
import com.syvarex.express.util.tryLaunch

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds the current trip card, its checked product list and the action button state, and routes
 * status changes and secure calls.
 */
class CurrentOrderFragmentViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val changeOrderStatusUsecase: ChangeOrderStatusUsecase,
    private val prepareTripCardUseCase: PrepareTripCardUseCase,
    private val eventLogger: EventLogger
) : ViewModel() {

    /**
     * LiveData to observe the result of order state changes.
     */
    var setStateObservable = MutableLiveData<Event<BaseResponse<TripStatusResponse>>>()

    /**
     * True when there are no products or every product is checked, otherwise false.
     *
     * If this value is true, the action button can be enabled,
     * otherwise the button should be disabled.
     */
    private val _isActionButtonEnabled = MutableStateFlow(true)
    val isActionButtonEnabled: StateFlow<Boolean> = _isActionButtonEnabled

    private val _productsUiState = MutableStateFlow<List<CheckingOrderItemsTypeModel>>(emptyList())
    val productsUiState: StateFlow<List<CheckingOrderItemsTypeModel>> = _productsUiState

    private val _tripCardIsExpand = MutableStateFlow(true)
    val tripCardIsExpand: StateFlow<Boolean> = _tripCardIsExpand

    /**
     * Starts as Success with no data, so observers see a non-loading state before the first card
     * arrives.
     */
    private val _tripCardUiState =
        MutableStateFlow<BaseResponse<CardTripState?>>(BaseResponse.Success<CardTripState?>(null))
    val tripCardUiState: StateFlow<BaseResponse<CardTripState?>> = _tripCardUiState

    /**
     * Has no replay, so states emitted while nothing is collecting are not seen later.
     */
    private val _secureCallUiState = MutableSharedFlow<BaseResponse<SecureCall>>()
    val secureCallUiState: SharedFlow<BaseResponse<SecureCall>> = _secureCallUiState

    init {
        viewModelScope.tryLaunch {
            prepareTripCardUseCase()
                .collect { trip ->
                    // Always publish the latest card state
                    _tripCardUiState.emit(trip)

                    // Expand the card for every new card state
                    _tripCardIsExpand.emit(true)

                    // Refresh the product list from the new card state
                    val list = if (trip is BaseResponse.Success && trip.data is CardTripState.TripCard) {
                        (trip.data as CardTripState.TripCard).tripCard.tripProductsDetails
                    } else null
                    // Any non-success state or a card that is not a TripCard clears the product
                    // list.
                    notifyProductList(list)
                }
        }
    }

    fun notifyProductList(products: List<CheckingOrderItemsTypeModel>?) {
        viewModelScope.tryLaunch {
            // A null list is published as empty, which enables the action button.
            _productsUiState.emit(products.orEmpty())

            // Recompute the action button state for the new items
            shouldUpdateActionButton()
        }
    }

    fun notifyExpandList(isExpand: Boolean) {
        viewModelScope.tryLaunch {
            _tripCardIsExpand.emit(isExpand)
        }
    }

    /**
     * Set the new status to the order
     */
    fun setOrderState(activeTripId: Long, tripNextStatus: Trip.Status, posPayment: Boolean? = null) {
        // A second request is dropped while the last published event is still Loading; peek is
        // used so the guard does not consume the event.
        if (setStateObservable.value?.peek() is BaseResponse.Loading) return

        // Every product must be checked before the state can change
        if (productsUiState.value.isNotEmpty() &&
            productsUiState.value.any { !it.isCheckedAll }) {

            setStateObservable.postValue(eventOf(BaseResponse.Error(BaseError.ItemsAreNoteChecked)))
            return
        }

        // Loading is posted before launching so a quick second call already sees it at the guard
        // above.
        setStateObservable.postValue(eventOf(BaseResponse.Loading))

        viewModelScope.newLaunchEvent(setStateObservable) {
            setStateObservable.postValue(eventOf(BaseResponse.Loading))
            val result = changeOrderStatusUsecase(
                activeTripId,
                tripNextStatus,
                posPayment
            )

            setStateObservable.postValue(eventOf(result))

            // Log the state change
            eventLogger.logChangeState(activeTripId.toInt(), tripNextStatus)
        }
    }

    fun updateActiveTrip(trip: ActiveTripState) {
        viewModelScope.launch {
            orderRepository.updateActiveTrip(trip)
        }
    }

    /**
     * When we have new products we should have to update the action button
     */
    private suspend fun shouldUpdateActionButton() {
        // An empty list enables the button; otherwise every item must have isCheckedAll. For three
        // items with one unchecked, the button is disabled.
        val enableTrigger = (productsUiState.value.isEmpty() || productsUiState.value.none { !it.isCheckedAll })
        _isActionButtonEnabled.emit(enableTrigger)
    }

    /**
     * Requests a secure call for the trip and publishes its states
     */
    fun secureCall(tripId: Long) {
        viewModelScope.launch {
            // Loading is emitted before the repository flow starts, so the UI can react before the
            // first result.
            _secureCallUiState.emit(BaseResponse.Loading)
            orderRepository.secureCall(tripId).collect { secureCall ->
                _secureCallUiState.emit(secureCall)
            }
        }
    }
}
