/*
 * Drives a video-authentication screen. It mirrors the authentication state from a use case, runs
 * a recording flow whose timer length comes from that state, and uploads the recorded file.
 * Recording moves through STARTED, RECORDED when the timer invokes its callback, and DONE when the
 * output file arrives. uploadVideo reads the file stored at DONE. Upload progress is exposed as a
 * separate StateFlow, and each new upload cancels the previous job.
 */
package com.syvarex.express.ui.authentication.presentation

import androidx.camera.view.LifecycleCameraController
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.ui.authentication.domain.VideoTimerUseCase
import com.syvarex.express.ui.authentication.domain.model.BikerAuthenticationState
import com.syvarex.express.ui.authentication.domain.usecase.BikerAuthenticationUploadVideoUsecase
import com.syvarex.express.ui.authentication.domain.usecase.CheckVideoCacheAvailableUsecase
import com.syvarex.express.ui.authentication.domain.usecase.GetBikerAuthenticationStateUsecase
import com.syvarex.express.ui.authentication.presentation.model.AuthenticationVideoUploadingState
import com.syvarex.express.ui.authentication.presentation.model.RecordVideoUIState
import com.syvarex.express.ui.authentication.presentation.model.RecordingStates
import com.syvarex.express.util.EventLogger
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AuthenticationViewModel @Inject constructor(
    val bikerAuthenticationUploadVideoUsecase: BikerAuthenticationUploadVideoUsecase,
    getBikerAuthenticationStateUsecase: GetBikerAuthenticationStateUsecase,
    private val checkVideoCacheAvailableUsecase: CheckVideoCacheAvailableUsecase,
    private val eventLogger: EventLogger
) : ViewModel() {

    private val timerIntent = VideoTimerUseCase(viewModelScope)
    /**
     * The UI state holds the timer's own StateFlow, so a reset keeps the same timer stream instead
     * of making a new timer.
     */
    private val _recordVideoState = MutableStateFlow(RecordVideoUIState(timerIntent.timerStateFlow))
    val recordVideoState = _recordVideoState.asStateFlow()
    private val _uploadVideoState = MutableStateFlow(AuthenticationVideoUploadingState.UPLOADING)
    val uploadVideoState: StateFlow<AuthenticationVideoUploadingState> = _uploadVideoState

    private var uploadVideoJob: Job? = null

    /**
     * Starts as ShouldPass with its default arguments and keeps that value until the collected use
     * case emits.
     */
    private val _authenticationUiState = MutableStateFlow<BikerAuthenticationState>(BikerAuthenticationState.ShouldPass())
    val authenticationUiState: StateFlow<BikerAuthenticationState> = _authenticationUiState

    init {
        viewModelScope.launch {
            // Collection lasts for the ViewModel's lifetime, and each emitted state replaces the
            // current one.
            getBikerAuthenticationStateUsecase().collect {
                _authenticationUiState.emit(it)
            }
        }
    }

    fun startRecordVideo(lifecycleCameraController: LifecycleCameraController) {
        viewModelScope.launch {
            _recordVideoState.emit(
                _recordVideoState.value.copy(
                    recordingStates = RecordingStates.STARTED,
                    lifecycleCameraController = lifecycleCameraController
                )
            )
        }
        // If the state is not ShouldPass, the method returns here. The STARTED emission has
        // already been launched, but no timer is started.
        val seconds =
            (authenticationUiState.value as? BikerAuthenticationState.ShouldPass)?.videoTimeSeconds ?: return
        // The lambda handed to toggleTime marks the recording RECORDED when the timer invokes it.
        timerIntent.toggleTime(
            totalSeconds = seconds
        ) {
            viewModelScope.launch {
                _recordVideoState.emit(_recordVideoState.value.copy(recordingStates = RecordingStates.RECORDED))
            }
        }
    }

    fun resetRecordVideo() {
        viewModelScope.launch {
            // Replaces every field except the timer flow with the constructor defaults.
            _recordVideoState.emit(RecordVideoUIState(timerIntent.timerStateFlow))
        }
    }

    fun completedRecordView(outputFile: File) {
        viewModelScope.launch {
            _recordVideoState.emit(
                _recordVideoState.value.copy(
                    recordingStates = RecordingStates.DONE,
                    outputFile = outputFile
                )
            )
        }
    }

    fun uploadVideo() {
        viewModelScope.launch() {
            // Emitting UPLOADING first lets a retry after FAILED or MISSED_VIDEO show progress
            // again.
            _uploadVideoState.emit(AuthenticationVideoUploadingState.UPLOADING)
        }
        // Read before launching, so the upload uses the file stored at call time.
        val videoFile = _recordVideoState.value.outputFile
        uploadVideoJob?.cancel()
        uploadVideoJob = viewModelScope.launch {
            // A null file and a failed cache check are handled the same way: the recording is
            // reset and MISSED_VIDEO is emitted.
            if (videoFile != null && checkVideoCacheAvailableUsecase(videoFile)) {
                bikerAuthenticationUploadVideoUsecase(videoFile).collect {
                    // Every response is logged. Responses that are neither Success nor Error leave
                    // the upload state unchanged.
                    eventLogger.logAuthenticationVideoUploadStatus(it.toString())
                    if (it is BaseResponse.Success)
                        _uploadVideoState.emit(AuthenticationVideoUploadingState.DONE)
                    else if (it is BaseResponse.Error)
                        _uploadVideoState.emit(AuthenticationVideoUploadingState.FAILED)
                }
            } else {
                resetRecordVideo()
                _uploadVideoState.emit(AuthenticationVideoUploadingState.MISSED_VIDEO)
            }

        }

    }

    /**
     * Cancelling does not change uploadVideoState, which keeps whatever value it last held.
     */
    fun cancelUploadVideo() {
        uploadVideoJob?.cancel()
    }

}
