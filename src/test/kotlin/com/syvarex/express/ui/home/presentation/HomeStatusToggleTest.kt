/*
 * Signs in and flips Home's status switch against the server, checking the statuses sent, the
 * location reporting service starting and stopping, the cheat dialog for an installed banned
 * package, and the move to authentication. toggle first waits for a trips call so that Home has
 * loaded, then clicks the switch and idles 300 ms to get past the fragment's 250 ms delay.
 * statuses lists the bikerStatus of every change-biker-status call, in the order they were sent.
 */
package com.syvarex.express.ui.home.presentation

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.CompoundButton
import androidx.navigation.fragment.NavHostFragment
import com.syvarex.express.HostTest
import com.syvarex.express.R
import com.syvarex.express.app.MyApplication
import com.syvarex.express.service.ReportLocationService
import com.syvarex.express.ui.authentication.presentation.AuthenticationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class HomeStatusToggleTest : HostTest() {

    /** Signs in and flips Home's ON/OFF switch; the fragment acts 250 ms after the toggle. */
    private fun toggle(home: HomeActivity = signIn()): HomeActivity {
        await("orders") { server.calls("v2/biker/trips").isNotEmpty() }
        home.findViewById<CompoundButton>(R.id.act_home_switch)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return home
    }

    private fun statuses() = server.calls("mobile/biker/change-biker-status").map { it["bikerStatus"] }

    @Test
    fun onReachesTheServerAndStartsLocationReportingOffStopsIt() {
        val home = toggle()
        // Drains the started-service queue until it finds the location service; the 30 s limit
        // leaves time for the start.
        await("service start", 30_000) { generateSequence { shadowOf(app).nextStartedService }.any { it.component?.className == ReportLocationService::class.java.name } }
        // The authentication check and the change itself each send ON; OFF goes after both.
        await("both ON replies") { statuses() == listOf("FREE", "FREE") && MyApplication.commonComponent!!.exposeOkHttpClient().dispatcher.runningCallsCount() == 0 }
        Thread.sleep(300) // the second reply is stored off the main thread
        // Empties the stopped-service queue, so the wait below sees only a stop caused by the OFF
        // toggle.
        generateSequence { shadowOf(app).nextStoppedService }.count()
        toggle(home)
        await("service stop", 30_000) { shadowOf(app).nextStoppedService?.component?.className == ReportLocationService::class.java.name }
        // After OFF, the server's biker record must be IDLE.
        assertEquals("IDLE", server.biker.get("status").asString)
    }

    @Test
    fun bannedAppBlocksOnWithTheCheatDialog() {
        // Installs the first package named in the server's fakerApps config, so the app finds it
        // on the device.
        val banned = server.config.getAsJsonArray("fakerApps")[0].asString
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = banned
            applicationInfo = ApplicationInfo().apply { packageName = banned }
        })
        val home = toggle()
        val fragment = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments[0]
        assertNotNull(await("cheat dialog") { fragment.childFragmentManager.findFragmentByTag("ERROR_DIALOG_TAG") })
        await("status sent") { statuses().isNotEmpty() }
        // Every status sent while the banned package is installed is IDLE, so no FREE ever goes
        // out.
        assertEquals(listOf("IDLE"), statuses().distinct())
        val again = recreate(home) // as on a rotation, with the dialog shown
        val restored = (again.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments[0]
        // After recreation, the tagged dialog must close rather than come back with the restored
        // fragment.
        await("dialog closed") { restored.childFragmentManager.findFragmentByTag("ERROR_DIALOG_TAG") == null }
    }

    @Test
    fun requiredAuthenticationOpensAuthenticationActivity() {
        // With show_authentication set, the toggle must open AuthenticationActivity and send no
        // FREE status.
        server.state.getAsJsonObject("authentication").addProperty("show_authentication", true)
        toggle()
        next(AuthenticationActivity::class.java)
        assertTrue("FREE" !in statuses())
    }
}
