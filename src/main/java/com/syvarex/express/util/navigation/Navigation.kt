/*
 * Fragment and PendingIntent helpers: replaceSingleTop swaps the fragment in a container only when
 * its tag is absent, and pendingIntentOf wraps an activity Intent in an immutable PendingIntent.
 */
package com.syvarex.express.util.navigation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.syvarex.express.R

/**
 * Puts the fragment in the container under tag, as a back stack entry of that name, unless a
 * fragment with that tag is already there.
 */
fun FragmentManager.replaceSingleTop(
    fragment: Fragment,
    tag: String,
    @IdRes containerId: Int = R.id.act_home_frgContainer
) {
    if (findFragmentByTag(tag) != null) return
    beginTransaction().replace(containerId, fragment, tag).addToBackStack(tag).commit()
}

/**
 * With FLAG_UPDATE_CURRENT, an existing PendingIntent with the same requestCode and an equal
 * Intent takes on this Intent's extras; different requestCodes keep separate ones.
 */
fun pendingIntentOf(context: Context, intent: Intent, requestCode: Int = 0): PendingIntent =
    PendingIntent.getActivity(
        context,
        requestCode,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
