/*
 * Shows the video just recorded for authentication so the user can watch it and confirm it before
 * it is sent. The screen takes the recorded file from the view model's record state and passes its
 * URI to the content, which stacks a toolbar, a description, a square player and a confirm button.
 * Exoplayer owns a media3 player, checks its position once a second to drive a percentage slider
 * and a remaining-time label, and releases the player when it leaves composition. BottomControls
 * holds no player state of its own and reports taps and slider moves back through callbacks.
 */
package com.syvarex.express.ui.authentication.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.syvarex.express.R
import com.syvarex.express.helper.formatMinSec
import com.syvarex.express.ui.component.ExpressButtonContainer
import com.syvarex.express.ui.component.ExpressPrimaryTextButton
import com.syvarex.express.ui.component.ExpressToolbar
import com.syvarex.express.ui.component.PersianText
import com.syvarex.express.ui.designsystem.body2
import com.syvarex.express.ui.designsystem.captionEmphasize
import com.syvarex.express.ui.designsystem.color_carbon
import com.syvarex.express.ui.designsystem.color_surface
import kotlinx.coroutines.delay
import java.net.URI

/**
 * Entry composable for the preview; when the record state has no output file it calls
 * onVideoErased during composition and returns before drawing anything.
 */
@Composable
fun AuthenticationVideoPreViewScreen(
    authenticationViewModel: AuthenticationViewModel,
    onVideoConfirmed: () -> Unit,
    onVideoErased: () -> Unit,
) {
    // collectAsState makes this composable recompose whenever recordVideoState emits, so the file
    // check below runs again on each change.
    val state = authenticationViewModel.recordVideoState.collectAsState()
    val videoUri = state.value.outputFile?.toURI() ?: kotlin.run {
        onVideoErased()
        return
    }
    AuthenticationVideoPreViewContent(
        modifier = Modifier.fillMaxSize(),
        uri = videoUri,
        onVideoConfirmed = onVideoConfirmed,
    )
}

/**
 * Stateless layout for the preview; confirming only invokes onVideoConfirmed and leaves sending to
 * the caller.
 */
@Composable
fun AuthenticationVideoPreViewContent(
    modifier: Modifier = Modifier,
    uri: URI,
    onVideoConfirmed: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column all the height the button container does not use, which
        // keeps the confirm button at the bottom.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //toolbar section:
            ExpressToolbar(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.authentication_videoRecordScreen_toolbarText)
            )

            //info text section
            PersianText(
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 24.dp
                ),
                text = stringResource(id = R.string.authentication_videoPreviewScreen_descriptionText),
                style = body2,
                color = color_carbon,
            )

            //video player section:
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .padding(
                        horizontal = 20.dp,
                        vertical = 0.dp,
                    ),
            ) {
                // The player builds its MediaItem from a string, so the URI is turned back into
                // text here.
                Exoplayer(uri.toString())
            }
        }

        //confirm button
        ExpressButtonContainer {
            ExpressPrimaryTextButton(
                onClick = onVideoConfirmed,
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.authentication_videoPreviewScreen_confirmAndSendButtonText),
            )
        }
    }
}

/**
 * Wraps an ExoPlayer and a PlayerView in Compose and overlays BottomControls on the square video
 * area.
 */
@Composable
fun Exoplayer(uri: String) {

    val context = LocalContext.current
    val mediaItem = MediaItem.Builder().setUri(uri).build()

    // The player is built once for each context and mediaItem key; it is prepared but left paused,
    // so nothing plays until the play button is tapped.
    val exoPlayer = remember(context, mediaItem) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(mediaItem)
            prepare()
            playWhenReady = false
            repeatMode = Player.REPEAT_MODE_OFF
        }
    }

    // Holds the time remaining, not the time elapsed, because the polling loop stores duration
    // minus position.
    var currentTime by remember {
        mutableStateOf(0L)
    }

    var progressVideo by remember {
        mutableStateOf(0L)
    }

    // A true value goes with the player being paused, both at start and after the end-of-video
    // reset, and it makes BottomControls draw the play icon.
    var isPlaying by remember {
        mutableStateOf(true)
    }

    var isVideoMute by remember { mutableStateOf(false) }

    // Keyed on Unit, so one loop runs for as long as this composable stays in composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        while (true) {
            // Progress is a whole percentage, for example position 15000 ms of 60000 ms gives
            // 15000*100/60000 = 25.
            progressVideo = exoPlayer.currentPosition * 100 / exoPlayer.duration
            currentTime = exoPlayer.duration - exoPlayer.currentPosition
            // Polling once a second means the slider and the time label can lag playback by up to
            // a second.
            delay(1_000)
            // Reaching 100 percent pauses the player, rewinds it to the start, shows the play icon
            // again and resets the slider, because repeat mode is off.
            if (progressVideo >= 100) {
                exoPlayer.pause()
                isPlaying = true
                exoPlayer.seekTo(0)
                progressVideo = 0L
            }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f),
    ) {
        AndroidView(
            factory = {
                PlayerView(context).apply {
                    // The built-in controller is turned off, so the only controls on the player
                    // are the ones in BottomControls.
                    player = exoPlayer
                    useController = false
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
        )

        // Releasing the player when the composable is disposed frees its decoder and media
        // resources; after that the player cannot be used again.
        DisposableEffect(Unit) {
            onDispose {
                exoPlayer.release()
            }
        }

        //bottom controls
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The spacer takes up the free height, so the controls sit at the bottom edge of the
            // video and overlay it.
            Spacer(modifier = Modifier.weight(1f))
            // Pause toggling checks the player's real isPlaying before flipping the flag. A seek
            // turns the slider percentage into milliseconds, for example 40 on a 60000 ms video
            // seeks to 60000*40/100 = 24000.
            BottomControls(modifier = Modifier, isPlaying = {
                isPlaying
            }, onPauseToggle = {
                if (exoPlayer.isPlaying)
                    exoPlayer.pause()
                else
                    exoPlayer.play()
                isPlaying = !isPlaying
            }, isVideoMute = {
                isVideoMute
            }, onMuteToggle = {
                if (isVideoMute) {
                    // Mute is done through the player's volume, 1 for full and 0 for silent, and
                    // not by stopping the audio track.
                    exoPlayer.volume = 1F
                    isVideoMute = false
                } else {
                    exoPlayer.volume = 0F
                    isVideoMute = true
                }
            }, currentTime = currentTime, progressVideo = progressVideo, onSeekChanged = { timeMs ->
                progressVideo = timeMs.toLong()
                exoPlayer.seekTo((exoPlayer.duration.times(timeMs).div(100)).toLong())
            }
            )
        }
    }
}

/**
 * Draws the slider, the mute and play buttons and the remaining time; every change is passed to
 * the caller, which updates the player and the state.
 */
@Composable
fun BottomControls(
    modifier: Modifier = Modifier,
    isPlaying: () -> Boolean,
    onPauseToggle: () -> Unit,
    isVideoMute: () -> Boolean,
    onMuteToggle: () -> Unit,
    currentTime: Long,
    progressVideo: Long,
    onSeekChanged: (timeMs: Float) -> Unit,
) {

    // Keyed on the value itself, so playerState and muteState follow the current flags on every
    // recomposition.
    val playerState = remember(isPlaying()) { isPlaying() }
    val muteState = remember(isVideoMute()) { isVideoMute() }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Forces left-to-right layout so the slider fills from the left even when the app runs in
        // a right-to-left locale.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Box(modifier = Modifier.fillMaxWidth()) {
                // The slider works in percent from 0 to 100, so onSeekChanged gets a percentage
                // even though its parameter is named timeMs.
                Slider(
                    value = progressVideo.toFloat(),
                    onValueChange = {
                        onSeekChanged(it)
                    },
                    modifier = Modifier
                        .fillMaxWidth(),
                    valueRange = 0f..100f,
                    colors = SliderDefaults.colors(
                        thumbColor = color_surface,
                        activeTrackColor = color_surface,
                        inactiveTrackColor = Color.White.copy(alpha = 0.08f),
                        activeTickColor = color_surface,
                        inactiveTickColor = Color.White.copy(alpha = 0.08f),
                        disabledActiveTickColor = color_surface,
                        disabledInactiveTickColor = Color.White.copy(alpha = 0.08f),
                        disabledActiveTrackColor = color_surface,
                        disabledInactiveTrackColor = Color.White.copy(alpha = 0.08f),
                    ),
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, end = 0.dp, top = 0.dp, bottom = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = { onMuteToggle() }, modifier = Modifier.size(32.dp)) {
                Image(
                    painter = if (muteState) painterResource(id = R.drawable.svg_preview_video_mute) else painterResource(id = R.drawable.svg_preview_video_un_mute),
                    contentDescription = "mute/unMute",
                    contentScale = ContentScale.Crop,
                )
            }
            IconButton(onClick = { onPauseToggle() }, modifier = Modifier.size(32.dp)) {
                Image(
                    painter = if (playerState) painterResource(id = R.drawable.svg_preview_video_play) else painterResource(id = R.drawable.svg_preview_video_pause),
                    contentDescription = "play/pause",
                    contentScale = ContentScale.Crop,
                )
            }
            // Shows the remaining time that the polling loop computed, formatted by formatMinSec.
            PersianText(
                text = formatMinSec(currentTime),
                modifier = Modifier,
                style = captionEmphasize,
                color = color_surface,
            )
        }
    }
}
