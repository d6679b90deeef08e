/*
 * Drives the authentication flow from Home to a finished upload. With the server requiring
 * authentication, the test signs in, flips Home's switch, confirms the inform screen, hands the
 * view model a finished recording and taps send. It then expects an upload request, the success
 * screen, the Passed state and the deletion of the recording. The host rule runs before the empty
 * compose rule, so the compose screens start on a prepared device.
 */
package com.syvarex.express.ui.authentication

import android.os.Looper
import android.view.View
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import com.syvarex.express.HostTest
import com.syvarex.express.R
import com.syvarex.express.ui.authentication.domain.model.BikerAuthenticationState
import com.syvarex.express.ui.authentication.presentation.AuthenticationActivity
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

class AuthenticationActivityTest : HostTest() {

    /** The device and the server's base_url must be in place before the compose rule starts the app. */
    @get:Rule(order = 0)
    val host = object : ExternalResource() { override fun before() = device() }

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * Builds a matcher for the resource's text and waits up to 10 s until at least one node
     * matches. It returns the matcher so tap can act on that node; waitUntil throws if the time
     * runs out.
     */
    private fun shown(text: Int) = hasText(app.getString(text)).also { node ->
        compose.waitUntil(10_000) { compose.onAllNodes(node).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun tap(text: Int) = compose.onNode(shown(text)).performClick()

    @Test
    fun theRecordedVideoIsUploadedTheStateBecomesPassedAndTheFileIsRemoved() {
        // Set before signIn, so the server already requires authentication when the switch is
        // flipped.
        server.state.getAsJsonObject("authentication").addProperty("show_authentication", true)
        val home = signIn()
        home.findViewById<View>(R.id.act_home_switch)!!.performClick()
        // Advances the main looper 300 ms so the delayed reaction to the switch runs and starts
        // the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val screen = next(AuthenticationActivity::class.java)
        tap(R.string.authentication_informScreen_confirmButtonText)
        compose.waitForIdle()
        // The camera's part: CameraX writes the recording to this file and reports it finalized.
        val video = File(screen.filesDir, "ExpressAuthentication.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        // Reports the file as a completed recording, which leads to the preview screen whose send
        // button is tapped next.
        screen.authenticationViewModel.completedRecordView(video)
        tap(R.string.authentication_videoPreviewScreen_confirmAndSendButtonText)

        await("the upload") { server.calls("biker/authorization/video/upload").isNotEmpty() }
        shown(R.string.authentication_videoUploadSuccessScreen_title)
        // Polls the view model's current state rather than the screen, so the state change is
        // checked on its own.
        await("Passed") { screen.authenticationViewModel.authenticationUiState.value is BikerAuthenticationState.Passed }
        // After a successful upload the recording must no longer exist in filesDir.
        assertFalse(video.exists())
    }
}
