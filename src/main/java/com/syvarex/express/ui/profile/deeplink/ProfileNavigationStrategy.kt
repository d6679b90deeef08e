/*
 * Opens the profile screen for a matched deep link, ignoring the URI's contents and starting
 * ProfileActivity from the injected context.
 */
package com.syvarex.express.ui.profile.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.syvarex.core.deeplink.DeepLinkNavigationStrategy
import com.syvarex.express.ui.profile.ProfileActivity
import javax.inject.Inject

class ProfileNavigationStrategy @Inject constructor(
    private val context: Context
) : DeepLinkNavigationStrategy {

    override fun navigate(uri: Uri) {
        val intent = Intent(context, ProfileActivity::class.java).apply {
            // The new-task flag is needed because the injected context need not be an Activity,
            // and starting an activity from such a context without it fails.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }
}
