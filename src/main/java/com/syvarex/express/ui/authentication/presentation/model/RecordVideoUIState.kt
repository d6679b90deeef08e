/*
 * Holds the recording screen's state: a timer flow, the recording stage, a mutable output file and
 * an optional camera controller.
 */
package com.syvarex.express.ui.authentication.presentation.model

import androidx.camera.view.LifecycleCameraController
import java.io.File
import kotlinx.coroutines.flow.StateFlow

data class RecordVideoUIState(
    val videoTimerState: StateFlow<VideoTimerState>,
    val recordingStates: RecordingStates = RecordingStates.READY_TO_START,
    var outputFile: File? = null,
    val lifecycleCameraController: LifecycleCameraController? = null
)
