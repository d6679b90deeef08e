package com.syvarex.express.ui.dashboard

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.syvarex.express.HostTest
import com.syvarex.express.R
import com.syvarex.express.helper.NumberHelper
import com.syvarex.express.ui.earning.EarningActivity
import com.syvarex.express.ui.home.presentation.HomeActivity
import com.syvarex.express.ui.login.LoginActivity
import com.syvarex.express.ui.messagebox.presentation.MessageBoxActivity
import com.syvarex.express.ui.profile.ProfileActivity
import com.syvarex.express.ui.profile.bikerissues.presentation.BikerIssueActivity
import com.syvarex.express.ui.support.BikerSupportActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A tall screen, so the whole dashboard list is composed; rows are tapped through their semantics as a finger would. */
@Config(qualifiers = "w400dp-h2400dp")
class DashboardFragmentTest : HostTest() {

    private lateinit var home: HomeActivity

    private fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun row(text: String) = await("\"$text\" on the dashboard") {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        roots(home.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.lastOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text in it.text } && SemanticsActions.OnClick in node.config
        }
    }

    private fun tap(text: String) = row(text).config[SemanticsActions.OnClick].action!!.invoke()

    private fun opened(text: String): String? {
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        tap(text)
        return await("a screen for $text") { shadowOf(app).nextStartedActivity }.component?.className
    }

    private fun dashboard(): NavController {
        home = signIn()
        return home.findNavController(R.id.nav_host_fragment).apply { navigate(R.id.action_ordersFragment_to_dashboardFragment) }
    }

    @Test
    fun showsTheServersNumbersAndEachButtonOpensItsScreen() {
        server.state.getAsJsonObject("bikerClub").addProperty("bikerScore", 4321)
        val nav = dashboard()
        row(NumberHelper.toSeparatedNumber(4321L))

        assertEquals(EarningActivity::class.java.name, opened("حسابداری"))
        assertEquals(BikerIssueActivity::class.java.name, opened(app.getString(R.string.support)))
        assertEquals(BikerSupportActivity::class.java.name, opened("باشگاه همکاران"))
        assertEquals(BikerSupportActivity::class.java.name, opened("مرکز آموزش"))
        assertEquals(MessageBoxActivity::class.java.name, opened("پیام\u200cها"))
        assertEquals(ProfileActivity::class.java.name, opened(app.getString(R.string.user_information)))
        tap("مأموریت\u200cهای تشویقی")
        await("the quests") { nav.currentDestination?.id == R.id.questDashboardFragment }
    }

    @Test
    fun logoutPostsAndReturnsToLoginWithTheSessionCleared() {
        dashboard()
        tap("خروج از حساب کاربری")
        tap(app.getString(R.string.logout))
        val login = next(LoginActivity::class.java)
        assertEquals(1, server.calls("mobile/user/logout").size)
        assertEquals("", login.userManager.getToken())
    }
}
