/*
 * Accepts deep links whose normalized path is webview, and treats one as valid only when it
 * carries a url query parameter; any exception while reading that parameter also counts as
 * invalid.
 */
package com.syvarex.express.ui.support.deeplink

import android.net.Uri
import com.syvarex.core.deeplink.DeepLinkHandler
import com.syvarex.core.deeplink.getNormalizedPath
import javax.inject.Inject

class WebViewDeepLinkHandler @Inject constructor() : DeepLinkHandler {

    companion object {
        const val WEB_VIEW_DEEPLINK_PATH = "webview"
        private const val QUERY_KEY = "url"
    }

    override fun canHandle(uri: Uri): Boolean =
        uri.getNormalizedPath() == WEB_VIEW_DEEPLINK_PATH

    override fun validate(uri: Uri): Boolean =
        runCatching { uri.getQueryParameter(QUERY_KEY) }.getOrNull() != null
}
