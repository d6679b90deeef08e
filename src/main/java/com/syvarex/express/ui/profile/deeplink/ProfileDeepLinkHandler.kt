/*
 * Claims a deep link only when its normalized path is exactly "profile"; any longer or different
 * path is rejected.
 */
package com.syvarex.express.ui.profile.deeplink

import android.net.Uri
import com.syvarex.core.deeplink.DeepLinkHandler
import com.syvarex.core.deeplink.getNormalizedPath
import javax.inject.Inject

class ProfileDeepLinkHandler @Inject constructor() : DeepLinkHandler {
    override fun canHandle(uri: Uri): Boolean {
        val path = uri.getNormalizedPath()
        return path == PROFILE_DEEPLINK_PATH
    }

    companion object {
        const val PROFILE_DEEPLINK_PATH = "profile"
    }
}
