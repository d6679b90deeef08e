/*
 * Builds three modal dialogs on Compose's Dialog window: one with a single action button and two
 * with a pair of buttons. Each public function passes its title, text, button labels and click
 * callbacks unchanged to a matching content composable, which it draws inside
 * ExpressComposeSettings within the window. Only Dialog receives dialogProperties and
 * onDismissRequest. The private previews show each variant with fixed strings and empty callbacks,
 * and hold no state.
 */
package com.syvarex.express.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Wraps the dialog in ExpressComposeSettings, as the other previews do, and uses empty lambdas so
 * that clicks do nothing.
 */
@Composable
private fun SingleActionDialogPreview() {
    ExpressComposeSettings {
        SingleActionDialog(
            dialogTitle = "Dialog Title",
            dialogText = "Dialog Text",
            actionButtonText = "Action",
            onCloseButtonClicked = { },
            onActionButtonClicked = { },
            onDismissRequest = { }
        )
    }
}

@Composable
private fun SecondaryDualActionDialogPreview() {
    ExpressComposeSettings {
        SecondaryDualActionDialog(
            dialogTitle = "Dialog Title",
            dialogText = "Dialog Text",
            positiveButtonText = "Positive",
            negativeButtonText = "Negative",
            onCloseButtonClicked = { },
            onPositiveButtonClicked = { },
            onNegativeButtonClicked = { },
            onDismissRequest = { }
        )
    }
}

@Composable
private fun PrimaryDualActionDialogPreview() {
    ExpressComposeSettings {
        PrimaryDualActionDialog(
            dialogTitle = "Dialog Title",
            dialogText = "Dialog Text",
            primaryButtonText = "Primary",
            secondaryButtonText = "Secondary",
            onCloseButtonClicked = { },
            onPrimaryButtonClicked = { },
            onSecondaryButtonClicked = { },
            onDismissRequest = { }
        )
    }
}

/**
 * The primary and secondary actions each get their own label and callback. The close button gets a
 * separate callback from onDismissRequest, so a caller that wants both paths to hide the dialog
 * must handle each of them.
 */
@Composable
fun PrimaryDualActionDialog(
    modifier: Modifier = Modifier,
    dialogProperties: DialogProperties = DialogProperties(),
    dialogTitle: String,
    dialogText: String,
    primaryButtonText: String,
    secondaryButtonText: String,
    onCloseButtonClicked: () -> Unit,
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Dialog calls onDismissRequest for a back press or a tap outside the dialog, as
    // dialogProperties allows; by default it allows both. The caller must then remove this
    // composable for the dialog to close.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = dialogProperties
    ) {
        // Content drawn inside the Dialog window is wrapped in ExpressComposeSettings here too, so
        // it is applied whether or not the caller wrapped the dialog.
        ExpressComposeSettings {
            // The modifier goes to the content, not to the Dialog window, so sizing and padding
            // affect the dialog's body.
            PrimaryDualActionDialogContent(
                modifier = modifier,
                dialogTitle = dialogTitle,
                onCloseButtonClicked = onCloseButtonClicked,
                dialogText = dialogText,
                onSecondaryButtonClicked = onSecondaryButtonClicked,
                secondaryButtonText = secondaryButtonText,
                onPrimaryButtonClicked = onPrimaryButtonClicked,
                primaryButtonText = primaryButtonText
            )
        }

    }
}

/**
 * This variant names its buttons negative and positive, where PrimaryDualActionDialog uses primary
 * and secondary.
 */
@Composable
fun SecondaryDualActionDialog(
    modifier: Modifier = Modifier,
    dialogProperties: DialogProperties = DialogProperties(),
    dialogTitle: String,
    dialogText: String,
    negativeButtonText: String,
    positiveButtonText: String,
    onCloseButtonClicked: () -> Unit,
    onNegativeButtonClicked: () -> Unit,
    onPositiveButtonClicked: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = dialogProperties
    ) {
        ExpressComposeSettings {
            SecondaryDualActionDialogContent(
                modifier = modifier,
                dialogTitle = dialogTitle,
                onCloseButtonClicked = onCloseButtonClicked,
                dialogText = dialogText,
                onPositiveButtonClicked = onPositiveButtonClicked,
                positiveButtonText = positiveButtonText,
                onNegativeButtonClicked = onNegativeButtonClicked,
                negativeButtonText = negativeButtonText
            )
        }

    }
}

/**
 * This variant has a single action button, plus the close button and outside or back dismissal.
 */
@Composable
fun SingleActionDialog(
    modifier: Modifier = Modifier,
    dialogProperties: DialogProperties = DialogProperties(),
    dialogTitle: String,
    dialogText: String,
    actionButtonText: String,
    onCloseButtonClicked: () -> Unit,
    onActionButtonClicked: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = dialogProperties
    ) {
        ExpressComposeSettings {
            // This variant takes no second button label or callback.
            SingleActionDialogContent(
                modifier = modifier,
                dialogTitle = dialogTitle,
                onCloseButtonClicked = onCloseButtonClicked,
                dialogText = dialogText,
                onActionButtonClicked = onActionButtonClicked,
                actionButtonText = actionButtonText
            )
        }

    }
}
