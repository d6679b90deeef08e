/*
 * Zero-argument callback that starts developer options through IntentHelper, but only when the
 * cheat reports developer options; for any other cheat it does nothing.
 */
package com.syvarex.express.ui.home.presentation

import com.syvarex.express.helper.IntentHelper
import com.syvarex.express.model.Cheat

internal class CheatDeveloperOptionsAction(
    private val cheat: Cheat,
    private val fragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        if (cheat.isDeveloperOptions()) {
            IntentHelper.startDeveloperOptions(fragment.requireContext())
        }
    }
}
