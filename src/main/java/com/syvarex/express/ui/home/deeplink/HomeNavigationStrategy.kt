/*
 * Handles a home deep link by starting HomeActivity from the injected context and ignores the rest
 * of the URI.
 */
package com.syvarex.express.ui.home.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.syvarex.core.deeplink.DeepLinkNavigationStrategy
import com.syvarex.express.ui.home.presentation.HomeActivity
import javax.inject.Inject

class HomeNavigationStrategy @Inject constructor(
    private val context: Context
) : DeepLinkNavigationStrategy {
    override fun navigate(uri: Uri) {

        val intent = Intent(context, HomeActivity::class.java)
        // Starting an activity from a context that is not an Activity needs NEW_TASK, and this
        // assignment replaces any other flags.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
