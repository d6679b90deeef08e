/*
 * Builds two blocking authentication dialogs from shared dialog components, filling in fixed
 * string resources and layout: a camera-and-microphone permission prompt with primary and
 * secondary buttons, and a storage-space error with one action button. Each function passes its
 * callbacks through unchanged, so the caller decides when the dialog is shown and reacts to every
 * button and dismiss request. The previews render both dialogs with no-op handlers.
 */
package com.syvarex.express.ui.authentication.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

import com.syvarex.express.R
import com.syvarex.express.ui.component.ExpressComposeSettings
import com.syvarex.express.ui.component.PrimaryDualActionDialog
import com.syvarex.express.ui.component.SingleActionDialog

@Composable
fun CameraAndMicrophonePermissionDialog(
    onCloseButtonClicked: () -> Unit,
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // Back press and outside taps are both turned off, so the platform dialog does not raise
    // onDismissRequest for either; the user must use a button. Turning off usePlatformDefaultWidth
    // lets fillMaxWidth with 16dp padding set the width instead of the platform's narrower
    // default.
    PrimaryDualActionDialog(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        dialogProperties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        ),
        dialogTitle = stringResource(R.string.authentication_cameraAndMicrophonePermissionDialog_title),
        dialogText = stringResource(R.string.authentication_cameraAndMicrophonePermissionDialog_dialogText),
        primaryButtonText = stringResource(R.string.authentication_cameraAndMicrophonePermissionDialog_confirmButtonText),
        secondaryButtonText = stringResource(R.string.authentication_cameraAndMicrophonePermissionDialog_cancelButtonText),
        onCloseButtonClicked = onCloseButtonClicked,
        onPrimaryButtonClicked = onPrimaryButtonClicked,
        onSecondaryButtonClicked = onSecondaryButtonClicked,
        onDismissRequest = onDismissRequest
    )
}

@Composable
fun StorageSpaceErrorDialog(
    onCloseButtonClicked: () -> Unit,
    onActionButtonClicked: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // Uses the same non-dismissable, full-width properties as the permission dialog, so both
    // dialogs look and block alike; only one action button is offered besides close.
    SingleActionDialog(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        dialogProperties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        ),
        dialogTitle = stringResource(R.string.authentication_storageSpaceErrorDialog_title),
        dialogText = stringResource(R.string.authentication_storageSpaceErrorDialog_dialogText),
        actionButtonText = stringResource(R.string.authentication_storageSpaceErrorDialog_actionButtonText),
        onCloseButtonClicked = onCloseButtonClicked,
        onActionButtonClicked = onActionButtonClicked,
        onDismissRequest = onDismissRequest
    )
}

@Preview
@Composable
private fun StorageSpaceErrorDialogPreview() {
    // Wrapped in ExpressComposeSettings so the preview renders under the app's shared settings
    // rather than bare defaults.
    ExpressComposeSettings {
        StorageSpaceErrorDialog(
            onCloseButtonClicked = { },
            onActionButtonClicked = {},
            onDismissRequest = {}
        )
    }
}

@Preview
@Composable
private fun CameraAndMicrophonePermissionDialogPreview() {
    ExpressComposeSettings {
        CameraAndMicrophonePermissionDialog(
            onCloseButtonClicked = { },
            onPrimaryButtonClicked = {},
            onSecondaryButtonClicked = {},
            onDismissRequest = {})
    }
}
