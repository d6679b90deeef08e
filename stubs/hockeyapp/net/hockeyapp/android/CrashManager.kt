// Stand-in for HockeySDK's crash reporting (net.hockeyapp.android): the served SDK refuses the app's
// placeholder app id and uploads to a crash service that can't be had, so this plain stand-in only
// keeps the registration.
package net.hockeyapp.android

import android.content.Context

object CrashManager {
    var appIdentifier: String? = null
        private set
    var listener: CrashManagerListener? = null
        private set

    fun register(context: Context, appIdentifier: String, listener: CrashManagerListener) {
        this.appIdentifier = appIdentifier
        this.listener = listener
    }
}

open class CrashManagerListener {
    open fun shouldAutoUploadCrashes(): Boolean = false
}
