/*
 * Maps each link to a navigation strategy by its exact path key.
 */
package com.syvarex.core.deeplink

import android.net.Uri
import javax.inject.Inject

/**
 * Picks the strategy whose key equals the link's normalized path; a link with no path goes to
 * the "home" strategy.
 */
class StrategyBasedDeepLinkNavigator @Inject constructor(
    private val strategies: Map<String, @JvmSuppressWildcards DeepLinkNavigationStrategy>
) : DeepLinkNavigator {

    override fun navigate(uri: Uri) {
        strategies[uri.getNormalizedPath().ifEmpty { HOME_PATH }]?.navigate(uri)
    }

    private companion object {
        const val HOME_PATH = "home"
    }
}
