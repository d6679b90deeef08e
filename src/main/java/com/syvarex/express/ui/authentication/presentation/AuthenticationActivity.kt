/*
 * Runs a video identity check. The activity injects its dependencies, then hosts a Compose
 * navigation graph that leads from an information screen through front-camera recording, preview
 * and upload to a result screen. Three flows from AuthenticationViewModel steer it:
 * recordVideoState starts and stops the CameraX recording and opens the preview, uploadVideoState
 * routes to the success or lost-video screen, and authenticationUiState decides when the activity
 * closes. The one Recording field is shared by the state collector, the recording callback and the
 * back, erase and cancel handlers, and each of those handlers clears it so that a later start can
 * record again.
 */
package com.syvarex.express.ui.authentication.presentation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.camera.core.CameraSelector
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recording
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.video.AudioConfig
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.syvarex.express.R
import com.syvarex.express.app.MyApplication
import com.syvarex.express.di.ViewModelFactoryQualifier
import com.syvarex.express.di.ViewModelFactoryType
import com.syvarex.express.ui.authentication.di.DaggerBikerAuthenticationComponent
import com.syvarex.express.ui.authentication.domain.model.BikerAuthenticationState
import com.syvarex.express.ui.authentication.presentation.model.AuthenticationVideoUploadingState
import com.syvarex.express.ui.authentication.presentation.model.RecordingStates
import com.syvarex.express.ui.base.BaseActivity
import com.syvarex.express.ui.component.ExpressComposeSettings
import com.syvarex.express.util.EventLogger
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

class AuthenticationActivity : BaseActivity() {

    /**
     * Filled in by injectDependencies, which must run before onCreate logs the start of the flow.
     */
    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * The qualifier selects the authentication-specific factory. The viewModels delegate reads
     * this field only on first access, so the view model must not be touched before injection.
     */
    @Inject
    @ViewModelFactoryQualifier(viewModelFactoryType = ViewModelFactoryType.AuthenticationViewModel)
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first read, which happens inside setContent, after injection has run.
     */
    val authenticationViewModel: AuthenticationViewModel by viewModels { viewModelFactory }
    /**
     * Holds the active CameraX recording, or null when none is running. recordVideo returns early
     * while this is non-null, so every path that resets the recording flow also sets it back to
     * null.
     */
    private var recording: Recording? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lateinit fields throw if they are read before they are assigned, and eventLogger is
        // read two lines below, so injection has to come first.
        injectDependencies()
        super.onCreate(savedInstanceState)
        eventLogger.logAuthenticationStart()
        setContent {
            ExpressComposeSettings {
                val navController = rememberNavController()
                // LaunchedEffect(Unit) fires once when this content enters composition. The
                // collection itself runs in lifecycleScope, so it follows the activity lifecycle
                // rather than the composition.
                LaunchedEffect(Unit) {
                    lifecycleScope.launch {
                        // Collection stops when the activity drops below STARTED and restarts when
                        // it returns, and it then reads the flow's current value again. A STARTED
                        // state seen twice this way is absorbed by the null check in recordVideo.
                        repeatOnLifecycle(Lifecycle.State.STARTED) {
                            authenticationViewModel.recordVideoState.collect {
                                when (it.recordingStates) {
                                    RecordingStates.STARTED -> {
                                        // Starts capture with the controller held in the view
                                        // model state, unless a recording is already active.
                                        recordVideo()
                                    }

                                    RecordingStates.RECORDED -> {
                                        // Stopping does not report a result here. It makes CameraX
                                        // emit a Finalize event, which the callback in recordVideo
                                        // turns into either a completed file or a reset.
                                        recording?.stop()
                                    }

                                    RecordingStates.DONE -> {
                                        navController.navigate("AuthenticationVideoPreView")
                                    }

                                    else -> {}
                                }
                            }
                        }
                    }
                }
                // Forward navigation fades and slides content toward End over 300 ms. Popping back
                // uses the same timing but slides toward Start, so the motion reverses on the way
                // back.
                NavHost(
                    navController = navController,
                    startDestination = "AuthenticationInform",
                    enterTransition = {
                        fadeIn(
                            animationSpec = tween(
                                300, easing = LinearEasing
                            )
                        ) + slideIntoContainer(
                            animationSpec = tween(300, easing = EaseIn),
                            towards = AnimatedContentTransitionScope.SlideDirection.End
                        )
                    },
                    exitTransition = {
                        fadeOut(
                            animationSpec = tween(
                                300, easing = LinearEasing
                            )
                        ) + slideOutOfContainer(
                            animationSpec = tween(300, easing = EaseOut),
                            towards = AnimatedContentTransitionScope.SlideDirection.End
                        )
                    },
                    popEnterTransition = {
                        fadeIn(
                            animationSpec = tween(
                                300, easing = LinearEasing
                            )
                        ) + slideIntoContainer(
                            animationSpec = tween(300, easing = EaseIn),
                            towards = AnimatedContentTransitionScope.SlideDirection.Start
                        )
                    },
                    popExitTransition = {
                        fadeOut(
                            animationSpec = tween(
                                300, easing = LinearEasing
                            )
                        ) + slideOutOfContainer(
                            animationSpec = tween(300, easing = EaseOut),
                            towards = AnimatedContentTransitionScope.SlideDirection.Start
                        )
                    }
                ) {
                    // These collectors are launched from the graph builder without
                    // repeatOnLifecycle. They therefore keep collecting while the activity is
                    // stopped and end only when lifecycleScope is cancelled.
                    lifecycleScope.launch {
                        authenticationViewModel.uploadVideoState.collect {
                            when (it) {
                                AuthenticationVideoUploadingState.MISSED_VIDEO -> {
                                    // The view model reports that the cached video is missing, so
                                    // the user is sent to a screen that restarts the flow from the
                                    // beginning.
                                    navController.navigate("AuthenticationCachedVideoLost")
                                }

                                AuthenticationVideoUploadingState.DONE -> {
                                    // Shows the success screen once the upload is finished.
                                    navController.navigate("AuthenticationUploadSuccess")
                                }

                                else -> {}
                            }

                        }
                    }
                    lifecycleScope.launch {
                        authenticationViewModel.authenticationUiState.collect {
                            when (it) {
                                is BikerAuthenticationState.Expired -> {
                                    // An expired check closes the activity, whichever screen is
                                    // showing.
                                    finish()
                                }

                                is BikerAuthenticationState.Passed -> {
                                    // A Passed state closes the activity unless the upload
                                    // progress or upload success screen is showing. For example,
                                    // Passed arriving while AuthenticationInform is shown finishes
                                    // the activity at once, while arriving during the upload
                                    // leaves the user on that screen.
                                    when (navController.currentDestination?.route) {
                                        "AuthenticationUploadVideo",
                                        "AuthenticationUploadSuccess" -> {
                                            // Stay open while the upload flow is shown
                                        }

                                        else -> {
                                            finish()
                                        }
                                    }
                                }

                                else -> {}
                            }
                        }
                    }
                    // This is the start destination. It draws nothing unless the state is
                    // ShouldPass, because any other state returns from the composable early.
                    composable(route = "AuthenticationInform") {
                        val authenticationAlertUiState by
                        authenticationViewModel.authenticationUiState.collectAsState()
                        val state =
                            ((authenticationAlertUiState as? BikerAuthenticationState.ShouldPass)
                                ?: return@composable)
                        // The screen asks the activity whether permissions are granted. Each
                        // permission request it triggers is also logged as a denial event.
                        AuthenticationInformScreen(
                            authenticationUiState = state,
                            onStartAuthenticationFlow = { navController.navigate("AuthenticationVideoRecord") },
                            hasRequiredPermissions = {
                                hasRequiredPermissionsToRecordVideo()
                            },
                            requestPermissions = {
                                requestPermissionsToRecordVideo()
                                eventLogger.logAuthenticationPermissionDenied()
                            }
                        )
                    }
                    composable(route = "AuthenticationVideoRecord") {
                        // remember keeps a single controller for as long as this destination stays
                        // composed. It is built on applicationContext and limited to the
                        // video-capture use case with the front camera.
                        val lifecycleCameraController = remember {
                            return@remember LifecycleCameraController(
                                applicationContext
                            ).also {
                                it.setEnabledUseCases(LifecycleCameraController.VIDEO_CAPTURE)
                                it.cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
                                // Asks for SD quality. If SD is not available, the fallback picks
                                // the nearest lower quality, and only if none exists does it pick
                                // one higher than SD.
                                it.videoCaptureQualitySelector = QualitySelector.fromOrderedList(
                                    listOf(Quality.SD), FallbackStrategy.lowerQualityOrHigherThan(
                                        Quality.SD
                                    )
                                )
                            }
                        }
                        // recordVideo reads the controller from recordVideoState, not from this
                        // remembered value.
                        AuthenticationVideoRecordScreen(authenticationViewModel = authenticationViewModel,
                            controller = lifecycleCameraController,
                            onRecordingVideoStart = {
                                authenticationViewModel.startRecordVideo(it)
                            })
                    }
                    composable(route = "AuthenticationVideoPreView") {
                        // Pressing back on the preview discards the clip: it resets the view-model
                        // state, clears the recording and returns to the recorder.
                        BackHandler {
                            authenticationViewModel.resetRecordVideo()
                            recording = null
                            navController.popBackStack()
                        }
                        AuthenticationVideoPreViewScreen(
                            authenticationViewModel = authenticationViewModel,
                            onVideoConfirmed = {
                                authenticationViewModel.uploadVideo()
                                navController.navigate("AuthenticationUploadVideo")
                            },
                            onVideoErased = {
                                authenticationViewModel.resetRecordVideo()
                                recording = null
                                navController.popBackStack(
                                    route = "AuthenticationVideoRecord",
                                    inclusive = false
                                )
                            },
                        )
                    }
                    composable(route = "AuthenticationUploadVideo") {
                        // The empty handler swallows system back, so Cancel is the only way off
                        // the upload screen.
                        BackHandler { }
                        AuthenticationVideoUploadScreen(
                            authenticationViewModel = authenticationViewModel,
                            onCancelClicked = {
                                authenticationViewModel.cancelUploadVideo()
                                authenticationViewModel.resetRecordVideo()
                                recording = null
                                navController.popBackStack(
                                    route = "AuthenticationVideoRecord",
                                    inclusive = false
                                )
                            }
                        )
                    }
                    composable(route = "AuthenticationUploadSuccess") {
                        // Back is blocked here as well. The only exit is the button, which closes
                        // the activity.
                        BackHandler { }
                        ResultScreen(
                            ResultPresentationModel.AuthenticationVideoUploadSuccess(
                                title = stringResource(R.string.authentication_videoUploadSuccessScreen_title),
                                description = stringResource(R.string.authentication_videoUploadSuccessScreen_description),
                                buttonText = stringResource(R.string.authentication_videoUploadSuccessScreen_ButtonText)
                            )
                        ) {
                            finish()
                        }
                    }

                    composable(route = "AuthenticationCachedVideoLost") {
                        // Back is blocked here as well.
                        BackHandler { }
                        ResultScreen(
                            ResultPresentationModel.AuthenticationCachedVideoLost(
                                title = stringResource(R.string.authentication_cachedVideoLostScreen_title),
                                description = stringResource(R.string.authentication_cachedVideoLostScreen_description),
                                buttonText = stringResource(R.string.authentication_cachedVideoLostScreen_ButtonText)
                            )
                        ) {
                            // Clears the lost recording and pops back to the information screen.
                            // That screen stays on the stack because inclusive is false, so the
                            // whole flow starts again.
                            authenticationViewModel.resetRecordVideo()
                            recording = null
                            navController.popBackStack(
                                route = "AuthenticationInform",
                                inclusive = false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Begins writing front-camera video with audio to internal storage. The outcome arrives later
     * through the Finalize event rather than as a return value.
     */
    private fun recordVideo() {
        // Guards against starting a second capture while one is running or has not yet been
        // cleared.
        if (recording != null) return
        // Without permissions it asks for them, logs the denial and backs out of the current
        // screen. The user has to start recording again after granting.
        if (!hasRequiredPermissionsToRecordVideo()) {
            requestPermissionsToRecordVideo()
            eventLogger.logAuthenticationPermissionDenied()
            onBackPressed()
            return
        }
        // Uses a fixed file name under filesDir, so each new recording writes to the same file as
        // the previous one.
        val videoFile = File(
            filesDir, "ExpressAuthentication.mp4"
        )
        // If the state holds no controller, the safe call skips startRecording and recording stays
        // null.
        recording = authenticationViewModel.recordVideoState.value.lifecycleCameraController?.startRecording(
            FileOutputOptions.Builder(videoFile).build(),
            AudioConfig.create(true),
            ContextCompat.getMainExecutor(this),
            Consumer<VideoRecordEvent> { event ->
                when (event) {
                    is VideoRecordEvent.Finalize -> {
                        // On error the recording is closed and cleared, and the view model is
                        // reset, so a new start is possible.
                        if (event.hasError()) {
                            val videoRecordEvent = recording
                            with(videoRecordEvent) {
                                this?.close()
                                recording = null
                            }
                            authenticationViewModel.resetRecordVideo()
                        } else {
                            // Passes the finished file to the view model.
                            authenticationViewModel.completedRecordView(videoFile)
                        }
                    }
                }
            }
        )
    }


    /**
     * Requests the camera and audio permissions together with request code 0.
     */
    private fun requestPermissionsToRecordVideo() {
        ActivityCompat.requestPermissions(
            this,
            CAMERAX_PERMISSIONS,
            0
        )
    }

    private fun hasRequiredPermissionsToRecordVideo(): Boolean {
        // all returns true only when every listed permission is granted.
        return CAMERAX_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(
                applicationContext,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun injectDependencies() {
        DaggerBikerAuthenticationComponent
            .builder()
            .commonComponent(MyApplication.commonComponent)
            .build()
            .inject(this)
    }

    companion object {
        /**
         * The audio permission is listed because recordVideo creates its AudioConfig with audio
         * enabled.
         */
        private val CAMERAX_PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
        )
    }
}
