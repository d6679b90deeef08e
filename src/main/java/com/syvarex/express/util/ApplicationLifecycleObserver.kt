/*
 * Forwards three callbacks of the lifecycle it observes to the event logger. Starts and stops
 * alternate, so focus and minimize events alternate too.
 */
package com.syvarex.express.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Logs the app's process lifecycle: launch, coming to the foreground and going to the background.
 */
@Singleton
class ApplicationLifecycleObserver @Inject constructor(private val eventLogger: EventLogger) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        eventLogger.appLaunched()
    }

    override fun onStart(owner: LifecycleOwner) {
        eventLogger.appFocused()
    }

    override fun onStop(owner: LifecycleOwner) {
        eventLogger.appMinimized()
    }
}
