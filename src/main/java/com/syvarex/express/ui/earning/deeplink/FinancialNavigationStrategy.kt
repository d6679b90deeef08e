/*
 * Responds to a matched financial deep link by opening EarningActivity from the injected context,
 * without reading anything from the URI itself.
 */
package com.syvarex.express.ui.earning.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.syvarex.core.deeplink.DeepLinkNavigationStrategy
import com.syvarex.express.ui.earning.EarningActivity
import javax.inject.Inject

class FinancialNavigationStrategy @Inject constructor(
    private val context: Context
) : DeepLinkNavigationStrategy {

    override fun navigate(uri: Uri) {
        val intent = Intent(context, EarningActivity::class.java).apply {
            // Android requires NEW_TASK when an activity is started from a context that is not an
            // activity, such as the application context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

}
