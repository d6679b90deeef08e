package com.syvarex.express.ui.dashboard

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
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

class DashboardFragmentTest : HostTest() {

    /** The device and the server's base_url must be in place before the compose rule starts the app. */
    @get:Rule(order = 0)
    val host = object : ExternalResource() { override fun before() = device() }

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun tap(text: String) {
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(text, substring = true))
        compose.onNodeWithText(text, substring = true).performClick()
    }

    private fun opened(text: String): String? {
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        tap(text)
        return await("a screen for $text") { shadowOf(app).nextStartedActivity }.component?.className
    }

    @Test
    fun showsTheServersNumbersAndEachButtonOpensItsScreen() {
        server.state.getAsJsonObject("bikerClub").addProperty("bikerScore", 4321)
        val nav = signIn().findNavController(R.id.nav_host_fragment)
        nav.navigate(R.id.action_ordersFragment_to_dashboardFragment)
        await("the profile") { server.calls("v2/biker/profile").isNotEmpty() }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(NumberHelper.toSeparatedNumber(4321L), substring = true)).fetchSemanticsNodes().isNotEmpty() }

        assertEquals(EarningActivity::class.java.name, opened("حسابداری"))
        assertEquals(BikerIssueActivity::class.java.name, opened(app.getString(R.string.support)))
        assertEquals(BikerSupportActivity::class.java.name, opened("باشگاه همکاران"))
        assertEquals(BikerSupportActivity::class.java.name, opened("مرکز آموزش"))
        assertEquals(MessageBoxActivity::class.java.name, opened("پیام\u200cها"))
        assertEquals(ProfileActivity::class.java.name, opened(app.getString(R.string.user_information)))
        tap("مأموریت\u200cهای تشویقی")
        assertEquals(R.id.questDashboardFragment, nav.currentDestination?.id)
    }

    @Test
    fun logoutPostsAndReturnsToLoginWithTheSessionCleared() {
        val nav = signIn().findNavController(R.id.nav_host_fragment)
        nav.navigate(R.id.action_ordersFragment_to_dashboardFragment)
        tap("خروج از حساب کاربری")
        compose.onAllNodes(hasText(app.getString(R.string.logout)) and hasClickAction()).onLast().performClick()
        val login = next(LoginActivity::class.java)
        assertEquals(1, server.calls("mobile/user/logout").size)
        assertEquals("", login.userManager.getToken())
    }
}
