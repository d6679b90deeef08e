/*
 * Recognises deep links whose normalized path is exactly "dashboard", so the deep-link dispatcher
 * can pick this handler; it only answers canHandle and does no navigation itself.
 */
package com.syvarex.express.ui.dashboard.deeplink

import android.net.Uri
import com.syvarex.core.deeplink.DeepLinkHandler
import com.syvarex.core.deeplink.DeepLinkNavigator
import com.syvarex.core.deeplink.getNormalizedPath
import javax.inject.Inject

class DashboardDeepLinkHandler @Inject constructor() : DeepLinkHandler {
    override fun canHandle(uri: Uri): Boolean {
        return uri.getNormalizedPath() == DASHBOARD_DEEPLINK_PATH
    }
    companion object{
        const val DASHBOARD_DEEPLINK_PATH = "dashboard"
    }
}
