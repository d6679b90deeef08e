/*
 * Tracks the front activity through application lifecycle callbacks. Create and resume set it;
 * pause, stop and destroy clear it only when it is still that same activity.
 */
package com.syvarex.express.util.activityProvider

import android.app.Activity
import android.app.Application
import android.os.Bundle
import javax.inject.Inject
import timber.log.Timber

class ActivityProviderImpl
@Inject constructor(application: Application) : ActivityProvider, Application.ActivityLifecycleCallbacks {
    private var _currentActivity: Activity? = null
    override val currentActivity: Activity?
        get() = _currentActivity


    // Registering in the constructor means callbacks arrive as soon as the instance exists.
    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        _currentActivity = activity
        Timber.d("Activity Resumed: ${activity.componentName.className}")
    }

    // The identity check matters when going from A to B: A pauses (cleared), B is created and
    // resumed (set to B), then A stops, and since A is not B the value stays B.
    override fun onActivityPaused(activity: Activity) {
        if (_currentActivity == activity) {
            _currentActivity = null
        }
        Timber.d("Activity Paused: ${activity.componentName.className}")
    }

    override fun onActivityStopped(activity: Activity) {
        if (_currentActivity == activity) {
            _currentActivity = null
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (_currentActivity == activity) {
            _currentActivity = null
        }
    }

    // Between a pause and the next create or resume the value stays null.
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Timber.d("Activity Created: ${activity.componentName.className}")
        _currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {

    }
}
