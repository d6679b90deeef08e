package com.syvarex.express.dialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.syvarex.express.ui.component.SecondaryDualActionDialog
import com.syvarex.express.ui.component.SingleActionDialog

/**
 * محتوى Compose لنافذة الحوار ComposeDialog الذي يُبنى في onCreateView.
 * يستخدم DialogType لتحديد نوع نافذة الحوار المعروضة، سواء أكانت تحتوي على زر واحد
 * أو على زرين (أحدهما إيجابي والآخر سلبي).
 */
@Composable
fun ComposeDialogContent(dialog: ComposeDialog) {
    // The same modifier is passed to both dialog kinds, so a padding or width change applies to
    // every ComposeDialog variant.
    val modifier = Modifier
        .padding(16.dp)
        .fillMaxWidth()

    // لا تُغلق نافذة الحوار بزر الرجوع ولا بالنقر خارجها.
    val properties = DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        usePlatformDefaultWidth = false
    )

    // dialogType is captured once here for labels and text, but the callbacks re-read
    // dialog.dialogType when invoked, so they act on whatever type the dialog holds at click time.
    when(val dialogType = dialog.dialogType){
        // التعامل مع نوافذ الحوار ذات الزر الواحد.
        is DialogType.SingleActionDialog -> {
            // Close and dismiss-request both run onClose before dismiss, so onClose always fires
            // while the dialog is still attached.
            SingleActionDialog(modifier = modifier, dialogProperties = properties,
                dialogTitle = dialogType.dialogTitle,  dialogText = dialogType.dialogText,
                actionButtonText = dialogType.buttonLabel,
                onCloseButtonClicked = {
                    dialog.dialogType.onClose()
                    dialog.dismiss()
                },
                onActionButtonClicked = {
                    (dialog.dialogType as DialogType.SingleActionDialog).onActionButtonClicked(dialog)
                },
            onDismissRequest = {
                dialog.dialogType.onClose()
                dialog.dismiss()
            })
        }
        // التعامل مع نوافذ الحوار ذات الزرين.
        is DialogType.SecondaryDualActionDialog -> {
            // As with the single-button case, neither positive nor negative callback dismisses the
            // dialog; only onClose and onDismissRequest do.
            SecondaryDualActionDialog(modifier = modifier, dialogProperties = properties,
            dialogTitle = dialogType.dialogTitle, dialogText = dialogType.dialogText,
            negativeButtonText = dialogType.negativeButtonLabel, positiveButtonText = dialogType.positiveButtonLabel,
            onCloseButtonClicked = {
                dialog.dialogType.onClose()
                dialog.dismiss()
            },
            onNegativeButtonClicked = {
                (dialog.dialogType as DialogType.SecondaryDualActionDialog).onNegativeActionButtonClicked(dialog)
            },
            onPositiveButtonClicked = {
                (dialog.dialogType as DialogType.SecondaryDualActionDialog).onPositiveActionButtonClicked(dialog)
            },
            onDismissRequest = {
                dialog.dialogType.onClose()
                dialog.dismiss()
            })
        }
    }

}
