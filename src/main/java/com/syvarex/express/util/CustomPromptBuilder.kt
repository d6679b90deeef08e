/*
 * Extends the tap-target prompt options with a preference key, and records in default shared
 * preferences that the prompt for that key was created.
 */
package com.syvarex.express.util

import android.app.Activity
import android.preference.PreferenceManager
import uk.co.samuelwall.materialtaptargetprompt.ActivityResourceFinder
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.ResourceFinder
import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions

/**
 * A tap-target prompt shown once per preference key: after it has been shown, create and show
 * return null.
 */
class CustomPromptBuilder(resourceFinder: ResourceFinder) : PromptOptions<CustomPromptBuilder>(resourceFinder) {
    private var preferenceKey: String? = null

    constructor(activity: Activity) : this(ActivityResourceFinder(activity))

    fun setPreferenceKey(key: String): CustomPromptBuilder {
        preferenceKey = key
        return this
    }

    override fun create(): MaterialTapTargetPrompt? {
        val preferences = PreferenceManager.getDefaultSharedPreferences(resourceFinder.context)
        // Without a key this check is skipped; with one, a stored true means the prompt was
        // already shown.
        if (preferenceKey != null && preferences.getBoolean(preferenceKey, false)) return null
        // The flag is written only when super.create returns a prompt, so a create that returns
        // null can be tried again.
        return super.create()?.also { preferences.edit().putBoolean(preferenceKey, true).apply() }
    }
}
