/*
 * Wraps SwitchCompat so that code can set the checked state without reaching the toggle listener.
 */
package com.syvarex.express.util

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * ON/OFF switch whose toggled listener hears only the user's toggles, not setOn.
 */
class CustomLabeledSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchCompat(context, attrs) {
    private var settingState = false

    fun setOn(on: Boolean) {
        // The change listener runs synchronously inside the isChecked assignment, so the flag is
        // still true when the listener checks it.
        settingState = true
        isChecked = on
        settingState = false
    }

    fun setOnToggledListener(listener: (CustomLabeledSwitch, Boolean) -> Unit) {
        setOnCheckedChangeListener { _, isOn -> if (!settingState) listener(this, isOn) }
    }
}
