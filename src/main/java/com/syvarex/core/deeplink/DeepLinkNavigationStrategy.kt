/*
 * Opens the screen for one normalized path, chosen by StrategyBasedDeepLinkNavigator.
 */
package com.syvarex.core.deeplink

import android.net.Uri

interface DeepLinkNavigationStrategy {
    fun navigate(uri: Uri)
}
