/*
 * Thin wrappers that start screens, the dialer, developer settings and the store page. All of them
 * go through startActivity, and none catches the ActivityNotFoundException thrown when no app can
 * take an intent.
 */
package com.syvarex.express.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

object IntentHelper {

    fun startActivity(context: Context, intent: Intent) {
        context.startActivity(intent)
    }

    /**
     * A null bundle adds no extras.
     */
    fun startActivity(context: Context, target: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(context, target)
        bundle?.let { intent.putExtras(it) }
        // Started from outside an activity, e.g. the application context of a deep link.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(context, intent)
    }

    fun startActivityForResult(activity: Activity, target: Class<*>, requestCode: Int, bundle: Bundle? = null) {
        val intent = Intent(activity, target)
        bundle?.let { intent.putExtras(it) }
        activity.startActivityForResult(intent, requestCode)
    }

    fun finishActivityWithAnimation(activity: Activity) {
        // overridePendingTransition must follow finish for the fade to apply to this exit.
        activity.finish()
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /** Opens the dialer with the number filled in; the user places the call. */
    fun call(context: Context, phone: String?) {
        // A null phone is written into the URI as the text null.
        startActivity(context, Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    fun startDeveloperOptions(context: Context) {
        startActivity(context, Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS))
    }

    /** Opens this app's page in the installed app store. */
    fun updateApplication(activity: Activity) {
        // The package name is read at run time, so the listing matches whatever package this build
        // is installed as.
        startActivity(activity, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
    }
}
