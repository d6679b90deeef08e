/*
 * Shows the recorded authentication video as a paused preview above an upload status row. The
 * screen function reads the upload and recording states from the view model, turns the recorded
 * file into a URI string and passes both to the content function. The content function stacks a
 * toolbar, a square player box and, depending on the upload state, either a progress row with a
 * cancel button or a failure row with a retry button. Retry calls back into the view model's
 * upload, while cancel goes to the caller. The player is created and released inside its own
 * composable, so its lifetime follows the composition.
 */
package com.syvarex.express.ui.authentication.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import com.syvarex.express.R
import com.syvarex.express.ui.authentication.presentation.model.AuthenticationVideoUploadingState
import com.syvarex.express.ui.component.ExpressOutlineButton
import com.syvarex.express.ui.component.ExpressPrimaryTextButton
import com.syvarex.express.ui.component.ExpressComposeSettings
import com.syvarex.express.ui.component.ExpressToolbar
import com.syvarex.express.ui.designsystem.caption
import com.syvarex.express.ui.designsystem.captionEmphasize
import com.syvarex.express.ui.designsystem.color_alert
import com.syvarex.express.ui.designsystem.color_carbon
import com.syvarex.express.ui.designsystem.color_success
import com.syvarex.express.ui.designsystem.color_surface_dark

@Composable
fun AuthenticationVideoUploadScreen(
    authenticationViewModel: AuthenticationViewModel,
    onCancelClicked: () -> Unit
) {
    // Both states are collected as Compose state, so each new value the view model emits
    // recomposes this screen.
    val uploadingState by authenticationViewModel.uploadVideoState.collectAsState()
    val recordVideoState by authenticationViewModel.recordVideoState.collectAsState()
    // When no output file exists yet, the URI falls back to an empty string because the player
    // composable takes a non-null String.
    val uri = recordVideoState.outputFile?.toURI()?.toString() ?: ""

    AuthenticationVideoUploadContent(
        modifier = Modifier.fillMaxSize(),
        state = uploadingState,
        uri = uri,
        onCancelClicked = { onCancelClicked() },
        onRetryClicked = { authenticationViewModel.uploadVideo() }
    )
}

@Composable
fun AuthenticationVideoUploadContent(
    modifier: Modifier = Modifier,
    state: AuthenticationVideoUploadingState,
    uri: String,
    onCancelClicked: () -> Unit,
    onRetryClicked: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ExpressToolbar(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.authentication_videoRecordScreen_toolbarText),
        )
        Spacer(modifier = Modifier.height(80.dp))
        // aspectRatio(1f) makes the box square across the full width before the horizontal padding
        // is applied. A 360dp wide screen gives a 360dp tall box with a 320dp wide inner area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .padding(horizontal = 20.dp, vertical = 0.dp),
            contentAlignment = Alignment.TopStart
        ) {
            PreviewVideoExoplayer(uri = uri)
        }
        // Only UPLOADING and FAILED show a status row; any other state leaves just the toolbar and
        // the preview.
        when(state) {
            AuthenticationVideoUploadingState.UPLOADING -> {
                UploadingVideoIndicator(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    onCancelClicked = onCancelClicked,
                )
            }
            AuthenticationVideoUploadingState.FAILED -> {
                UploadingVideoRetryIndicator(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    onRetryClicked = onRetryClicked
                )
            }
            else -> {}
        }
    }
}

@Composable
fun UploadingVideoIndicator(
    modifier: Modifier = Modifier,
    onCancelClicked: () -> Unit
) {
    // The same width is used for the spinner's stroke and for the track circle drawn behind it, so
    // the two rings line up.
    val strokeWidth = 3.dp
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .padding(start = 0.dp, top = 4.dp, end = 4.dp, bottom = 4.dp)
                .drawBehind {
                    // The radius is half the width minus half the stroke, which centres the
                    // track's stroke on the spinner's ring. For a 40px wide indicator with a 6px
                    // stroke, the radius is 20 - 3 = 17px.
                    drawCircle(
                        color = color_surface_dark,
                        radius = this.size.width / 2 - strokeWidth.toPx() / 2,
                        style = Stroke(width = strokeWidth.toPx())
                    )
                },
            color = color_success,
            strokeWidth = strokeWidth
        )
        // Weight 1 gives the text all the width left after the spinner and the button, which
        // pushes the button to the row's end.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.authentication_videoUploadScreen_uploadingVideoText),
            color = color_carbon,
            style = captionEmphasize
        )
        Spacer(modifier = Modifier.width(4.dp))
        ExpressOutlineButton(
            text = stringResource(R.string.authentication_videoUploadScreen_uploadingVideoCancelButtonText),
            textColor = color_carbon,
            paddingValues = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
            textStyle = captionEmphasize,
            onClick = onCancelClicked
        )
    }
}

@Composable
fun UploadingVideoRetryIndicator(
    modifier: Modifier = Modifier,
    onRetryClicked: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The warning icon is decorative, so it has no content description.
        Image(
            modifier = Modifier.padding(4.dp),
            painter = painterResource(id = R.drawable.ic_warning_16),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.authentication_videoUploadScreen_uploadingVideoFailedErrorText),
            color = color_alert,
            style = captionEmphasize
        )
        Spacer(modifier = Modifier.width(4.dp))
        ExpressPrimaryTextButton(
            modifier = Modifier
                .padding(vertical = 8.dp),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
            text = stringResource(R.string.authentication_videoUploadScreen_uploadingVideoFailedRetryText),
            textStyle = caption,
            onClick = onRetryClicked
        )
    }
}

@Composable
fun PreviewVideoExoplayer(uri: String) {
    val context = LocalContext.current
    // The media item is rebuilt on every recomposition. Because it is a remember key, the player
    // is rebuilt only when the new item no longer equals the previous one or the context changes.
    val mediaItem = MediaItem.Builder()
        .setUri(uri)
        .build()
    val exoPlayer = remember(context, mediaItem) {
        ExoPlayer.Builder(context)
            .build()
            .apply {
                setMediaItem(mediaItem)
                // Preparing loads the item so the view can show it. playWhenReady false keeps it
                // paused, and repeat off stops it from looping.
                prepare()
                playWhenReady = false
                repeatMode = Player.REPEAT_MODE_OFF
            }
    }
    exoPlayer.currentTimeline
    // The factory runs once to create the view. Update re-attaches the current player on each
    // recomposition, so a rebuilt player replaces the old one in the same view.
    AndroidView(
        factory = {
            PlayerView(context).apply {
                player = exoPlayer
                // Controls are hidden, which leaves a plain preview the user cannot play.
                useController = false
            }
        },
        update = { it.player = exoPlayer })
    // Keyed on the player, so the dispose step runs when this composable leaves the composition
    // and whenever a new player replaces the old one.
    DisposableEffect(exoPlayer) {
        onDispose {
            // Releasing frees the player's resources, and the player must not be used after this
            // point.
            exoPlayer.release()
        }
    }
}


@Preview
@Composable
private fun UploadingVideoIndicatorPreview() {
    ExpressComposeSettings {
        // Rendered inside the app's compose settings wrapper with a no-op cancel callback.
        UploadingVideoIndicator(onCancelClicked = {})
    }
}

@Preview
@Composable
private fun UploadingVideoRetryIndicatorPreview() {
    ExpressComposeSettings {
        // Rendered with a no-op retry callback, showing the failure text and the retry button.
        UploadingVideoRetryIndicator(onRetryClicked = {})
    }
}

@Preview
@Composable
private fun AuthenticationVideoUploadContentPreview() {
    ExpressComposeSettings {
        // Fixes the state at UPLOADING so the preview shows the progress row under the player box.
        AuthenticationVideoUploadContent(
            state = AuthenticationVideoUploadingState.UPLOADING,
            uri = "",
            onCancelClicked = {},
            onRetryClicked = {}
        )
    }
}
