/*
 * Claims deep links for the home screen: a URI matches when its normalized path is "home" or is
 * null or empty.
 */
package com.syvarex.express.ui.home.deeplink

import android.net.Uri
import com.syvarex.core.deeplink.DeepLinkHandler
import com.syvarex.core.deeplink.normalizedPath
import javax.inject.Inject

class HomeDeepLinkHandler @Inject constructor() : DeepLinkHandler {

    override fun canHandle(uri: Uri): Boolean {
        return uri.normalizedPath == HOME_DEEPLINK_PATH || uri.normalizedPath.isNullOrEmpty()
    }

    companion object {
        const val HOME_DEEPLINK_PATH = "home"
    }
}
