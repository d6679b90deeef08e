/*
 * Opens BikerIssueActivity for a deep link. The Uri is never read, so every link sent here lands
 * on the same screen.
 */
package com.syvarex.express.ui.profile.bikerissues.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.syvarex.core.deeplink.DeepLinkNavigationStrategy
import com.syvarex.express.ui.profile.bikerissues.presentation.BikerIssueActivity
import javax.inject.Inject

class BikerIssueNavigationStrategy @Inject constructor(
    private val context: Context
) : DeepLinkNavigationStrategy {

    override fun navigate(uri: Uri) {
        val intent = Intent(context, BikerIssueActivity::class.java)
        // Starting an activity from a non-Activity Context requires this flag, and the injected
        // Context is not known to be an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
