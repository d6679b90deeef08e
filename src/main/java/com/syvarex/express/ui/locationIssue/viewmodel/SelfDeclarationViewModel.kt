/*
 * Drives a location self-declaration screen. On construction it collects the repository's center
 * flow and turns each response into a UiState: a map Point, an Error or Loading. Separately,
 * sendBikerLocation collects a submission flow into sendLocationEvent. Both are StateFlows, so
 * observers see only the latest value and equal consecutive values are conflated.
 */
package com.syvarex.express.ui.locationIssue.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mapbox.geojson.Point
import com.syvarex.express.common.commonmodels.BaseError
import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.network.response.CenterAllocationResponse
import com.syvarex.express.repository.selfDeclaration.SelfDeclarationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SelfDeclarationViewModel @Inject constructor(
    private val selfDeclarationRepository: SelfDeclarationRepository
) : ViewModel() {

    sealed class UiState {
        object Loading : UiState()
        data class Success(val point: Point) : UiState()
        data class Error(val error: BaseError) : UiState()
    }

    /**
     * Starts as Loading so collectors have a value before the first response arrives.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    /**
     * Collection starts once per instance and runs until viewModelScope is cancelled; nothing here
     * triggers a refetch.
     */
    init {
        viewModelScope.launch {
            selfDeclarationRepository.fetchBikerCenter().collect { response ->
                handleCenterAllocationResponse(response)
            }
        }
    }

    private suspend fun handleCenterAllocationResponse(response: BaseResponse<CenterAllocationResponse>) {
        when (response) {
            is BaseResponse.Success -> {
                // A success without data leaves the state unchanged
                response.data?.let {
                    // Point.fromLngLat takes longitude first, so swapping these arguments would
                    // misplace the point.
                    val point = Point.fromLngLat(it.long, it.lat)
                    _uiState.emit(UiState.Success(point))
                }
            }
            is BaseResponse.Error -> {
                _uiState.emit(UiState.Error(response.error))
            }
            else -> {
                _uiState.emit(UiState.Loading)
            }
        }
    }

    /**
     * Never reset to Idle, so a second Success equals the current value and StateFlow will not
     * re-deliver it.
     */
    private val _sendLocationEvent = MutableStateFlow<SendLocationEvent>(SendLocationEvent.Idle)
    val sendLocationEvent: StateFlow<SendLocationEvent> = _sendLocationEvent

    /**
     * Each call launches its own collection, so overlapping calls write into the same event flow.
     */
    fun sendBikerLocation(point: Point) {
        viewModelScope.launch {
            selfDeclarationRepository.submitBikerLocation(point).collect { response ->
                when (response) {
                    is BaseResponse.Success -> _sendLocationEvent.emit(SendLocationEvent.Success)
                    is BaseResponse.Error -> _sendLocationEvent.emit(SendLocationEvent.Error(response.error))
                    else -> {}
                }
            }
        }
    }

    sealed class SendLocationEvent {
        object Idle : SendLocationEvent()
        object Success : SendLocationEvent()
        data class Error(val error: BaseError) : SendLocationEvent()
    }
}
