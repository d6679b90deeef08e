/*
 * Opens BikerSupportActivity with the url query parameter of a deep link, using the injected
 * Context; a link without that parameter opens nothing.
 */
package com.syvarex.express.ui.support.deeplink

import android.content.Context
import android.net.Uri
import com.syvarex.core.deeplink.DeepLinkNavigationStrategy
import com.syvarex.express.ui.support.BikerSupportActivity
import javax.inject.Inject

class WebViewNavigationStrategy @Inject constructor(
    private val context: Context
) : DeepLinkNavigationStrategy {
    override fun navigate(uri: Uri) {
        val url = uri.getQueryParameter("url")
        url?.let {
            BikerSupportActivity.startWithContext(context, it)
        }
    }
}
