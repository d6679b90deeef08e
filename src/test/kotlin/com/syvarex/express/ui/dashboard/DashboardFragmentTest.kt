/*
 * Checks the compose dashboard on a signed-in Home. It must show the server's biker score, each
 * row must start its activity or reach the quests destination, and logout must call the server and
 * land on login with an empty token. row polls the semantics tree while stepping the main clock by
 * hand. tap invokes a node's OnClick action directly, and opened drains earlier activity starts
 * first, so only the start caused by its own tap is read. dashboard must come first in each test,
 * because it pauses the clock that row steps.
 */
package com.syvarex.express.ui.dashboard

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.syvarex.express.HostTest
import com.syvarex.express.R
import com.syvarex.express.helper.NumberHelper
import com.syvarex.express.ui.earning.EarningActivity
import com.syvarex.express.ui.login.LoginActivity
import com.syvarex.express.ui.messagebox.presentation.MessageBoxActivity
import com.syvarex.express.ui.profile.ProfileActivity
import com.syvarex.express.ui.profile.bikerissues.presentation.BikerIssueActivity
import com.syvarex.express.ui.support.BikerSupportActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A tall screen, so the whole dashboard list is composed. */
@Config(qualifiers = "w400dp-h2400dp")
class DashboardFragmentTest : HostTest() {

    /** The device and the server's base_url must be in place before the compose rule starts the app. */
    @get:Rule(order = 0)
    val host = object : ExternalResource() { override fun before() = device() }

    /** Drives the compositions' frames; rows are found and tapped through their semantics, as a finger would. */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun row(text: String): SemanticsNode {
        // Matches clickable nodes whose text contains the label, so a row is found by any part of
        // its text.
        val node = hasText(text, substring = true) and hasClickAction()
        // autoAdvance is off, so each poll moves the clock 100 ms itself; without it no new frame
        // would compose and the wait would time out.
        compose.waitUntil(10_000) { compose.mainClock.advanceTimeBy(100); compose.onAllNodes(node).fetchSemanticsNodes().isNotEmpty() }
        // When several clickable nodes match, the last in the tree is used.
        return compose.onAllNodes(node).fetchSemanticsNodes().last()
    }

    /**
     * Calls the action's lambda instead of injecting a touch; the !! fails if the node's OnClick
     * carries no action.
     */
    private fun tap(text: String) = row(text).config[SemanticsActions.OnClick].action!!.invoke()

    private fun opened(text: String): String? {
        // Drains every activity start recorded so far, so the start awaited below is the one this
        // tap causes.
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        tap(text)
        // Returns the started activity's class name, or null if its intent names no component.
        return await("a screen for $text") { shadowOf(app).nextStartedActivity }.component?.className
    }

    private fun dashboard(): NavController {
        val home = signIn()
        // Compose never reports the dashboard idle, so its frames are advanced by hand.
        compose.mainClock.autoAdvance = false
        // Navigates from the orders destination to the dashboard and returns the controller so
        // tests can watch later destinations.
        return home.findNavController(R.id.nav_host_fragment).apply { navigate(R.id.action_ordersFragment_to_dashboardFragment) }
    }

    @Test
    fun showsTheServersNumbersAndEachButtonOpensItsScreen() {
        // Set before signIn so the first load already carries the score; row then looks for 4321
        // as NumberHelper formats it with separators.
        server.state.getAsJsonObject("bikerClub").addProperty("bikerScore", 4321)
        val nav = dashboard()
        row(NumberHelper.toSeparatedNumber(4321L))

        assertEquals(EarningActivity::class.java.name, opened("حسابداری"))
        assertEquals(BikerIssueActivity::class.java.name, opened(app.getString(R.string.support)))
        assertEquals(BikerSupportActivity::class.java.name, opened("باشگاه همکاران"))
        assertEquals(BikerSupportActivity::class.java.name, opened("مرکز آموزش"))
        assertEquals(MessageBoxActivity::class.java.name, opened("پیام\u200cها"))
        assertEquals(ProfileActivity::class.java.name, opened(app.getString(R.string.user_information)))
        // This row navigates within Home instead of starting an activity, so the destination is
        // awaited rather than a started activity.
        tap("مأموریت\u200cهای تشویقی")
        await("the quests") { nav.currentDestination?.id == R.id.questDashboardFragment }
    }

    @Test
    fun logoutPostsAndReturnsToLoginWithTheSessionCleared() {
        dashboard()
        tap("خروج از حساب کاربری")
        tap(app.getString(R.string.logout))
        val login = next(LoginActivity::class.java)
        // Exactly one logout request reaches the server.
        assertEquals(1, server.calls("mobile/user/logout").size)
        // The new LoginActivity's user manager holds an empty token, so the session was cleared
        // before login opened.
        assertEquals("", login.userManager.getToken())
    }
}
