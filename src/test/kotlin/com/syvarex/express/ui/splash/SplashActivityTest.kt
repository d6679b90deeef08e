/*
 * Covers three exits of the splash screen for a biker with a stored token: loading configurations
 * and then Home, staying on a forced update dialog, and going to Login when the token is refused.
 * start writes the token to the user manager before opening Splash, so the screen starts signed
 * in.
 */
package com.syvarex.express.ui.splash

import com.afollestad.materialdialogs.MaterialDialog
import com.syvarex.express.HostTest
import com.syvarex.express.ui.home.presentation.HomeActivity
import com.syvarex.express.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SplashActivityTest : HostTest() {

    /** A biker signed in on an earlier run: the splash path with a stored token. */
    private fun start(token: String = server.login()): SplashActivity {
        // By default the token is a fresh login from the server; the last test passes one the
        // server does not know.
        app.userManager.token = token
        return open(SplashActivity::class.java)
    }

    @Test
    fun signedInBikerLoadsConfigurationsAndOpensHome() {
        start()
        next(HomeActivity::class.java)
        // Configurations are loaded exactly once, with the app's package name.
        assertEquals(app.packageName, server.calls("mobile/biker/load-configurations").single()["packageName"])
    }

    @Test
    fun forcedUpdateShowsTheUpdateDialogAndStays() {
        server.setUpdate(forced = true)
        val splash = start()
        val dialog = await("update dialog") { ShadowDialog.getLatestDialog() as? MaterialDialog }
        // The shown dialog's texts must include the server's updateMessage.
        assertTrue(dialog.isShowing && server.config.get("updateMessage").asString in texts(dialog.window!!.decorView))
        assertFalse(splash.isFinishing)
        // No activity was started, so Splash stays as the current screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun unauthorizedSendsTheUserToLogin() {
        start(token = "expired")
        next(LoginActivity::class.java)
    }
}
