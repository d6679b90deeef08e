/*
 * Carries out dashboard deep-link navigation by asking the activity provider for the current
 * activity and, only when it is a HomeActivity, sending that activity's nav host controller to the
 * dashboard fragment.
 */
package com.syvarex.express.ui.dashboard.deeplink

import android.net.Uri
import androidx.navigation.findNavController
import com.syvarex.core.deeplink.DeepLinkNavigationStrategy
import com.syvarex.express.R
import com.syvarex.express.ui.home.presentation.HomeActivity
import com.syvarex.express.util.activityProvider.ActivityProvider
import javax.inject.Inject

class DashboardNavigationStrategy @Inject constructor(
    private val activityProvider: ActivityProvider
) : DeepLinkNavigationStrategy {

    override fun navigate(uri: Uri) {
        // Any other activity, or no current activity at all, matches no branch, so nothing happens
        // and the link is not acted on.
        when (activityProvider.currentActivity) {
            is HomeActivity -> {
                activityProvider.currentActivity?.findNavController(R.id.nav_host_fragment)?.apply {
                    navigate(R.id.dashboardFragment)
                }
            }
        }
    }
}
