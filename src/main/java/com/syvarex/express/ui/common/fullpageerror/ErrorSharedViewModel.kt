/*
 * Lets screens exchange full-page error events: newError publishes a failure on error, and retry
 * sends the ErrorInfo back on retry. Both emit from viewModelScope. The flows have no replay or
 * buffer, so an event emitted while nobody is collecting is lost.
 */
package com.syvarex.express.ui.common.fullpageerror

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ErrorSharedViewModel @Inject constructor() : ViewModel() {

    private val _error = MutableSharedFlow<ErrorInfo>()
    val error: SharedFlow<ErrorInfo> = _error

    private val _retry = MutableSharedFlow<ErrorInfo>()
    val retry: SharedFlow<ErrorInfo> = _retry

    fun newError(errorInfo: ErrorInfo) {
        viewModelScope.launch {
            Timber.d("newError: ${errorInfo.code}")
            _error.emit(errorInfo)
        }
    }

    fun retry(errorInfo: ErrorInfo) {
        viewModelScope.launch {
            Timber.d("retry: ${errorInfo.code}")
            _retry.emit(errorInfo)
        }
    }
}
