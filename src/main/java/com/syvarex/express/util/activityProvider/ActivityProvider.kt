/*
 * Exposes the activity now in front, or null when none is.
 */
package com.syvarex.express.util.activityProvider

import android.app.Activity

interface ActivityProvider {
    val currentActivity: Activity?
}
