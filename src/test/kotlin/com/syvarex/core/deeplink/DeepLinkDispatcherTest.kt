/*
 * Checks that deep links sent to HomeActivity start the matching screen or move its navigation
 * graph. It also checks that a link given to SplashActivity before login opens once the biker has
 * signed in. Each link opens a fresh HomeActivity through open, and the queue of started
 * activities is read to see what followed.
 */
package com.syvarex.core.deeplink

import android.content.Intent
import android.net.Uri
import androidx.navigation.findNavController
import com.syvarex.express.HostTest
import com.syvarex.express.R
import com.syvarex.express.ui.earning.EarningActivity
import com.syvarex.express.ui.home.presentation.HomeActivity
import com.syvarex.express.ui.messagebox.presentation.MessageBoxActivity
import com.syvarex.express.ui.profile.ProfileActivity
import com.syvarex.express.ui.profile.bikerissues.presentation.BikerIssueActivity
import com.syvarex.express.ui.splash.SplashActivity
import com.syvarex.express.ui.support.BikerSupportActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Links reach the screens through the graph's real handlers and strategies, as Splash forwards them to Home. */
class DeepLinkDispatcherTest : HostTest() {

    private fun home(link: String) = open(HomeActivity::class.java, Intent(app, HomeActivity::class.java).setData(Uri.parse(link)))

    private fun started(): Intent = await("a started activity") { shadowOf(app).nextStartedActivity }

    @Test
    fun eachLinkOpensItsScreen() {
        signIn()
        // Drains the activities started during sign-in, so that afterwards the queue holds only
        // what the links start.
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        mapOf(
            "courier://home" to HomeActivity::class.java, "courier://financial" to EarningActivity::class.java,
            "courier://profile" to ProfileActivity::class.java, "courier://bikerissue" to BikerIssueActivity::class.java,
            "courier://messages?id=5" to MessageBoxActivity::class.java, "courier://webview?url=https://help.example/a" to BikerSupportActivity::class.java
        ).forEach { (link, screen) ->
            home(link)
            // Takes the last activity started after this link, which also empties the queue for
            // the next link.
            val intent = generateSequence { shadowOf(app).nextStartedActivity }.last()
            // The link itself is the failure message, so a failure names the entry that went
            // wrong.
            assertEquals(link, screen.name, intent.component?.className)
        }
        // The dashboard and quest links move the home screen's own NavController instead of
        // starting an activity.
        assertEquals(R.id.dashboardFragment, home("courier://dashboard").findNavController(R.id.nav_host_fragment).currentDestination?.id)
        assertEquals(R.id.questDashboardFragment, home("courier://quest").findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }

    @Test
    fun linkBeforeLoginOpensAfterLogin() {
        open(SplashActivity::class.java, Intent(app, SplashActivity::class.java).setData(Uri.parse("courier://profile")))
        signIn()
        assertEquals(ProfileActivity::class.java.name, started().component?.className)
    }
}
