package com.syvarex.core.deeplink

import android.app.Application
import android.net.Uri
import com.syvarex.express.ui.dashboard.deeplink.DashboardDeepLinkHandler
import com.syvarex.express.ui.earning.deeplink.FinancialDeepLinkHandler
import com.syvarex.express.ui.home.deeplink.HomeDeepLinkHandler
import com.syvarex.express.ui.messagebox.deeplink.MessageBoxDeepLinkHandler
import com.syvarex.express.ui.profile.bikerissues.deeplink.BikerIssueDeepLinkHandler
import com.syvarex.express.ui.profile.deeplink.ProfileDeepLinkHandler
import com.syvarex.express.ui.quest.presentation.questlist.deeplinks.QuestDeepLinkHandler
import com.syvarex.express.ui.support.deeplink.WebViewDeepLinkHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The handlers and the strategy keys are those DaggerCommonComponent wires; the strategies record
 * what reaches them (the screens they open are not built here yet).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkDispatcherTest {

    private val reached = mutableListOf<Pair<String, Uri>>()

    private fun dispatcher() = DeepLinkDispatcher(
        StrategyBasedDeepLinkNavigator(
            listOf("home", "profile", "dashboard", "bikerissue", "webview", "financial", "quest", "messages")
                .associateWith { key -> object : DeepLinkNavigationStrategy {
                    override fun navigate(uri: Uri) { reached += key to uri }
                } }
        ),
        setOf(
            HomeDeepLinkHandler(), ProfileDeepLinkHandler(), DashboardDeepLinkHandler(), BikerIssueDeepLinkHandler(),
            WebViewDeepLinkHandler(), FinancialDeepLinkHandler(), QuestDeepLinkHandler(), MessageBoxDeepLinkHandler()
        ),
        PendingDeepLinkStoreImpl
    )

    @Test
    fun eachLinkReachesItsStrategy() {
        dispatcher().dispatch(Uri.parse("courier://dashboard"))
        dispatcher().dispatch(Uri.parse("courier://messages?id=5"))

        assertEquals(listOf("dashboard", "messages"), reached.map { it.first })
        assertEquals("5", reached[1].second.getQueryParameter("id"))
    }

    @Test
    fun linkHeldBeforeLoginIsResumedOnce() {
        PendingDeepLinkStoreImpl.consume()
        dispatcher().dispatch(Uri.parse("courier://profile"), false)
        assertEquals(0, reached.size)

        val home = dispatcher()
        home.resumePendingDeepLink()
        home.resumePendingDeepLink()

        assertEquals(listOf("profile"), reached.map { it.first })
    }
}
