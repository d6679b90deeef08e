/*
 * Describes which Compose dialog to show and with what text and callbacks. Because the class is
 * sealed, a when over it covers both variants without an else branch. Each button callback
 * receives the hosting DialogFragment and decides for itself whether to dismiss it, while onClose
 * defaults to doing nothing.
 */
package com.syvarex.express.dialogs

import androidx.fragment.app.DialogFragment

sealed class DialogType(
    val dialogTitle:String,
    val dialogText:String,
    val onClose:() -> Unit = {}
) {
    class SecondaryDualActionDialog(
        dialogTitle: String,
        dialogText: String,
        val onPositiveActionButtonClicked: (DialogFragment) -> Unit,
        val onNegativeActionButtonClicked: (DialogFragment) -> Unit,
        val positiveButtonLabel: String,
        val negativeButtonLabel: String,
        onClose: () -> Unit = {}
    ) : DialogType(
        dialogTitle = dialogTitle,
        dialogText = dialogText,
        onClose = onClose
    )
    class SingleActionDialog(
        dialogTitle: String,
        dialogText: String,
        val onActionButtonClicked: (DialogFragment) -> Unit,
        val buttonLabel: String,
        onClose: () -> Unit = {}
    ) : DialogType(
        dialogTitle = dialogTitle,
        dialogText = dialogText,
        onClose = onClose
    )

}
