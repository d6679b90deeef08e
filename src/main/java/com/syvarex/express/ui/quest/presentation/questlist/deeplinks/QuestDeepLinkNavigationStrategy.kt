/*
 * Handles a quest deep link by opening the quest dashboard destination through the nav host of the
 * activity that is currently shown.
 */
package com.syvarex.express.ui.quest.presentation.questlist.deeplinks

import android.net.Uri
import androidx.navigation.findNavController
import com.syvarex.core.deeplink.DeepLinkNavigationStrategy
import com.syvarex.express.R
import com.syvarex.express.ui.home.presentation.HomeActivity
import com.syvarex.express.util.activityProvider.ActivityProvider
import javax.inject.Inject

class QuestDeepLinkNavigationStrategy @Inject constructor(private val activityProvider: ActivityProvider) : DeepLinkNavigationStrategy {
    override fun navigate(uri: Uri) {
        // Any activity other than HomeActivity makes this a no-op, and the uri's contents are
        // never read.
        if(activityProvider.currentActivity is HomeActivity){
            activityProvider.currentActivity?.findNavController(R.id.nav_host_fragment)
                ?.navigate(R.id.questDashboardFragment)
        }
    }
}
