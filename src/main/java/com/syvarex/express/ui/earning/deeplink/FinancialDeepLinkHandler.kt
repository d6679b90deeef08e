/*
 * Recognises deep links whose normalized path is exactly "financial"; the check looks at nothing
 * else in the URI, and the handler needs no dependencies.
 */
package com.syvarex.express.ui.earning.deeplink

import android.net.Uri
import com.syvarex.core.deeplink.DeepLinkHandler
import com.syvarex.core.deeplink.getNormalizedPath
import javax.inject.Inject

class FinancialDeepLinkHandler @Inject constructor(
) : DeepLinkHandler {

    override fun canHandle(uri: Uri): Boolean {
        return uri.getNormalizedPath() == FINANCE_DEEP_LINK_PATH
    }

    companion object {
        const val FINANCE_DEEP_LINK_PATH = "financial"
    }
}
