/*
 * Holds three fixed composable lambdas, each rendering one of this package's dialog composables
 * with preset title, body and button text and empty callbacks. Every dialog here passes
 * DialogProperties with usePlatformDefaultWidth set to false, so the platform width cap does not
 * apply and the dialog composable sizes itself. Because every callback is empty, nothing here ever
 * hides a dialog, and the caller that invokes a lambda decides when it stops being composed.
 */
package com.syvarex.express.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties

/**
 * Being an object, its fields are initialized once and shared by every caller, and since the
 * lambdas are internal vars, code in the same module can replace one so that later reads see the
 * replacement.
 */
object `ComposableSingletons$DialogKt` {

    /**
     * Primary/secondary two-button dialog, where onCloseButtonClicked is passed alongside
     * onDismissRequest, so the close button and an outside dismissal each get their own handler,
     * here both empty.
     */
    internal var lambda_1: @Composable () -> Unit = {
        PrimaryDualActionDialog(
            dialogProperties = DialogProperties(usePlatformDefaultWidth = false),
            dialogTitle = "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u062f\u0633\u062a\u0631\u0633\u06cc",
            dialogText = "\u0628\u0631\u0627\u06cc \u0636\u0628\u0637 \u0648\u06cc\u062f\u0626\u0648 \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u062a\u0627 \u0627\u062c\u0627\u0632\u0647 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u062f\u0648\u0631\u0628\u06cc\u0646 \u0648 \u0645\u06cc\u06a9\u0631\u0648\u0641\u0646 \u06af\u0648\u0634\u06cc \u0631\u0627 \u0628\u062f\u0647\u06cc\u062f.",
            primaryButtonText = "\u0627\u062c\u0627\u0632\u0647 \u0645\u06cc\u062f\u0647\u0645",
            secondaryButtonText = "\u0627\u0646\u0635\u0631\u0627\u0641",
            onDismissRequest = {},
            onPrimaryButtonClicked = {},
            onSecondaryButtonClicked = {},
            onCloseButtonClicked = {}
        )
    }

    /**
     * Same shape as lambda_1, but SecondaryDualActionDialog names its pair positive and negative,
     * so switching between the two dialogs means renaming two text and two click parameters, not
     * just the function called.
     */
    internal var lambda_2: @Composable () -> Unit = {
        SecondaryDualActionDialog(
            dialogProperties = DialogProperties(usePlatformDefaultWidth = false),
            dialogTitle = "\u062a\u063a\u06cc\u06cc\u0631 \u0648\u0636\u0639\u06cc\u062a",
            dialogText = "\u0645\u0637\u0645\u0626\u0646\u06cc\u062f \u06a9\u0647 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc\u062f \u0648\u0636\u0639\u06cc\u062a \u0633\u0641\u0627\u0631\u0634 \u0631\u0627 \u0628\u0647 \u00ab\u0628\u0647 \u0645\u0628\u062f\u0623 \u0631\u0633\u06cc\u062f\u0645\u00bb \u062a\u063a\u06cc\u06cc\u0631 \u062f\u0647\u06cc\u062f\u061f",
            positiveButtonText = "\u062e\u06cc\u0631",
            negativeButtonText = "\u0628\u0644\u0647",
            onDismissRequest = {},
            onPositiveButtonClicked = {},
            onNegativeButtonClicked = {},
            onCloseButtonClicked = {}
        )
    }

    /**
     * Sample of the one-button dialog. It takes actionButtonText and onActionButtonClicked where
     * the two-button dialogs take a positive and a negative pair.
     */
    internal var lambda_3: @Composable () -> Unit = {
        SingleActionDialog(
            dialogProperties = DialogProperties(usePlatformDefaultWidth = false),
            dialogTitle = "\u0645\u062d\u062f\u0648\u062f\u06cc\u062a \u062d\u0627\u0641\u0638\u0647",
            dialogText = "\u0641\u0636\u0627\u06cc \u062e\u0627\u0644\u06cc \u062d\u0627\u0641\u0638\u0647 \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a. \u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u06a9\u0645\u06cc \u0627\u0632 \u062d\u0627\u0641\u0638\u0647 \u06af\u0648\u0634\u06cc \u062e\u0648\u062f \u0631\u0627 \u062e\u0627\u0644\u06cc \u06a9\u0646\u06cc\u062f \u0648 \u0628\u0639\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
            actionButtonText = "\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645",
            onDismissRequest = {},
            onActionButtonClicked = {},
            onCloseButtonClicked = {}
        )
    }
}
