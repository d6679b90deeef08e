/*
 * Shows the video-recording step of biker authentication. The screen collects the view model's
 * recording and authentication state flows and draws content only while authentication is
 * ShouldPass; in any other state it draws nothing. The content stacks a toolbar, instructions, the
 * state's random text and a camera preview with a timer above a start button. Pressing the button
 * passes the same camera controller used by the preview back to the caller's recording callback.
 */
package com.syvarex.express.ui.authentication.presentation

import androidx.camera.view.LifecycleCameraController
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syvarex.express.R
import com.syvarex.express.ui.authentication.domain.model.BikerAuthenticationState
import com.syvarex.express.ui.authentication.presentation.model.RecordVideoUIState
import com.syvarex.express.ui.authentication.presentation.model.RecordingStates
import com.syvarex.express.ui.component.ExpressButtonContainer
import com.syvarex.express.ui.component.ExpressPrimaryTextButton
import com.syvarex.express.ui.component.ExpressToolbar
import com.syvarex.express.ui.component.PersianText
import com.syvarex.express.ui.designsystem.body2
import com.syvarex.express.ui.designsystem.color_carbon

@Composable
fun AuthenticationVideoRecordScreen(
    authenticationViewModel: AuthenticationViewModel,
    controller: LifecycleCameraController,
    onRecordingVideoStart: (LifecycleCameraController) -> Unit) {
    // collectAsState recomposes this screen whenever recordVideoState emits a new value, so the
    // content below always receives the latest UI state.
    val recordUiState by authenticationViewModel.recordVideoState.collectAsState()
    val authenticationUIState by authenticationViewModel.authenticationUiState.collectAsState()
    // The explicit cast below is needed because authenticationUIState is a delegated property,
    // which Kotlin cannot smart-cast after the is check.
    when (authenticationUIState) {
        is BikerAuthenticationState.ShouldPass -> AuthenticationVideoRecordContent(
            modifier = Modifier.fillMaxSize(),
            controller = controller,
            recordVideoUIState = recordUiState,
            state = (authenticationUIState as BikerAuthenticationState.ShouldPass),
            onRecordingVideoStart = { onRecordingVideoStart.invoke(controller) },
        )

        else -> {}
    }
}

@Composable
fun AuthenticationVideoRecordContent(
    modifier: Modifier = Modifier,
    controller: LifecycleCameraController,
    recordVideoUIState: RecordVideoUIState,
    state: BikerAuthenticationState.ShouldPass,
    onRecordingVideoStart: () -> Unit,
) {
    Column(modifier = modifier) {
        // weight(1f) gives this column all height left over by the button container, which keeps
        // the button at the bottom.
        Column(
            modifier = Modifier
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ExpressToolbar(
                text = stringResource(id = R.string.authentication_videoRecordScreen_toolbarText),
                modifier = Modifier.fillMaxWidth()
            )
            PersianText(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
                text = stringResource(id = R.string.authentication_videoRecordScreen_informationText),
                style = body2,
                color = color_carbon
            )
            AuthenticationText(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                text = state.randomText
            )
            // The timer is its own flow inside the UI state, so it is collected here; each
            // emission updates the preview's progress and seconds.
            val timerUI by recordVideoUIState.videoTimerState.collectAsState()
            AuthCameraComponent(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
                controller = controller,
                bikerName = state.bikerName,
                progress = timerUI.progressPercentage,
                timeInSeconds = timerUI.displaySeconds
            )
        }
        ExpressButtonContainer {
            ExpressPrimaryTextButton(
                modifier = Modifier.fillMaxWidth(),
                enabled = recordVideoUIState.recordingStates == RecordingStates.READY_TO_START,
                text = stringResource(id = R.string.authentication_videoRecordScreen_startButtonText),
                onClick = onRecordingVideoStart,
            )
        }
    }
}
