/*
 * Registers each app feature's deep-link pieces with Dagger. Every strategy method adds one entry
 * to a Map<String, DeepLinkNavigationStrategy> under its @StringKey, and every handler method adds
 * one element to a Set<DeepLinkHandler>. Code that injects these collections receives all eight
 * strategies and all eight handlers, and the string key is the only way to pick a strategy. The
 * module holds no state and creates nothing itself, so each concrete class must be injectable by
 * Dagger for its binding to resolve.
 */
package com.syvarex.express.di

import com.syvarex.core.deeplink.DeepLinkHandler
import com.syvarex.core.deeplink.DeepLinkNavigationStrategy
import com.syvarex.express.ui.dashboard.deeplink.DashboardDeepLinkHandler
import com.syvarex.express.ui.dashboard.deeplink.DashboardNavigationStrategy
import com.syvarex.express.ui.earning.deeplink.FinancialDeepLinkHandler
import com.syvarex.express.ui.earning.deeplink.FinancialNavigationStrategy
import com.syvarex.express.ui.home.deeplink.HomeDeepLinkHandler
import com.syvarex.express.ui.home.deeplink.HomeNavigationStrategy
import com.syvarex.express.ui.messagebox.deeplink.MessageBoxDeepLinkHandler
import com.syvarex.express.ui.messagebox.deeplink.MessageBoxNavigationStrategy
import com.syvarex.express.ui.profile.bikerissues.deeplink.BikerIssueDeepLinkHandler
import com.syvarex.express.ui.profile.bikerissues.deeplink.BikerIssueNavigationStrategy
import com.syvarex.express.ui.profile.deeplink.ProfileDeepLinkHandler
import com.syvarex.express.ui.profile.deeplink.ProfileNavigationStrategy
import com.syvarex.express.ui.quest.presentation.questlist.deeplinks.QuestDeepLinkHandler
import com.syvarex.express.ui.quest.presentation.questlist.deeplinks.QuestDeepLinkNavigationStrategy
import com.syvarex.express.ui.support.deeplink.WebViewDeepLinkHandler
import com.syvarex.express.ui.support.deeplink.WebViewNavigationStrategy

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import dagger.multibindings.StringKey

@Module
abstract class DeepLinkNavigatorModule {

    /**
     * Keys are matched as exact strings, so a lookup with any other spelling or case finds no
     * strategy; two methods using the same key fail the Dagger build.
     */
    @Binds
    @IntoMap
    @StringKey("dashboard")
    abstract fun bindDashboardStrategy(dashboard: DashboardNavigationStrategy): DeepLinkNavigationStrategy

    @Binds
    @IntoMap
    @StringKey("home")
    abstract fun bindHomeStrategy(home: HomeNavigationStrategy): DeepLinkNavigationStrategy

    @Binds
    @IntoMap
    @StringKey("financial")
    abstract fun bindFinancialStrategy(financialNavigationStrategy: FinancialNavigationStrategy): DeepLinkNavigationStrategy

    @Binds
    @IntoMap
    @StringKey("profile")
    abstract fun bindProfileStrategy(profile: ProfileNavigationStrategy): DeepLinkNavigationStrategy

    /**
     * The key is "messages" rather than the class's MessageBox prefix, so lookups must use that
     * word.
     */
    @Binds
    @IntoMap
    @StringKey("messages")
    abstract fun bindMessageBoxStrategy(messageBoxNavigationStrategy : MessageBoxNavigationStrategy) : DeepLinkNavigationStrategy

    @Binds
    @IntoMap
    @StringKey("webview")
    abstract fun bindWebViewStrategy(webView: WebViewNavigationStrategy): DeepLinkNavigationStrategy

    @Binds
    @IntoMap
    @StringKey("quest")
    abstract fun bindQuestStrategy(questNavigationStrategy: QuestDeepLinkNavigationStrategy): DeepLinkNavigationStrategy

    /**
     * The key is one lowercase word, "bikerissue", while the class name is BikerIssue.
     */
    @Binds
    @IntoMap
    @StringKey("bikerissue")
    abstract fun bindBikerIssueStrategy(bikerIssue: BikerIssueNavigationStrategy): DeepLinkNavigationStrategy

    /**
     * Set contributions carry no key, so a consumer of the set has to ask each handler whether it
     * applies to a link.
     */
    @Binds
    @IntoSet
    abstract fun bindDashboardDeepLinkHandler(dashboard: DashboardDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    abstract fun bindHomeDeepLinkHandler(home: HomeDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    abstract fun bindFinancialDeepLinkHandler(financial: FinancialDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    abstract fun bindProfileDeepLinkHandler(profile: ProfileDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    abstract fun bindMessageBoxDeepLinkHandler(messageBox: MessageBoxDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    abstract fun bindWebViewDeepLinkHandler(webView: WebViewDeepLinkHandler): DeepLinkHandler

    @Binds
    @IntoSet
    abstract fun bindQuestDeepLinkHandler(quest: QuestDeepLinkHandler): DeepLinkHandler

    /**
     * Each feature here appears in both the map and the set, but Dagger does not enforce that
     * pairing; a feature bound in only one of them still compiles.
     */
    @Binds
    @IntoSet
    abstract fun bindBikerIssueDeepLinkHandler(bikerIssue: BikerIssueDeepLinkHandler): DeepLinkHandler
}
