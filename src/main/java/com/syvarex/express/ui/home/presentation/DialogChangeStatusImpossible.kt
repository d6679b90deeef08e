/*
 * Adapts SingleActionDialog into an information dialog with one outcome, passing the caller's
 * title, text and button label through.
 */
package com.syvarex.express.ui.home.presentation

import androidx.compose.runtime.Composable
import com.syvarex.express.ui.component.SingleActionDialog

/**
 * Tells the biker why the status could not be changed; the button, the close icon and a dismiss
 * all run [dismissAction].
 */
@Composable
fun DialogChangeStatusImpossible(
    dismissAction: () -> Unit,
    title: String,
    description: String,
    actionButtonText: String
) {
    // With all three routes bound to the same lambda, the caller cannot tell how the dialog was
    // closed.
    SingleActionDialog(
        dialogTitle = title,
        dialogText = description,
        actionButtonText = actionButtonText,
        onCloseButtonClicked = dismissAction,
        onActionButtonClicked = dismissAction,
        onDismissRequest = dismissAction
    )
}
