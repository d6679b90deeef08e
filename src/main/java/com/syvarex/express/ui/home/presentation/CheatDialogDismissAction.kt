/*
 * Dialog dismiss callback. For a developer-options cheat, it first starts developer options
 * through IntentHelper.
 */
package com.syvarex.express.ui.home.presentation

import androidx.fragment.app.DialogFragment
import com.syvarex.express.helper.IntentHelper
import com.syvarex.express.model.Cheat

internal class CheatDialogDismissAction(
    private val cheat: Cheat,
    private val fragment: HomeFragment,
) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        if (cheat.isDeveloperOptions()) {
            IntentHelper.startDeveloperOptions(fragment.requireContext())
        }
        // The dismiss runs for every cheat, after any developer options start.
        dialog.dismiss()
    }
}
