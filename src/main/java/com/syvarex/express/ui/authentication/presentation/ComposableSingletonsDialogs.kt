/*
 * Keeps two stored composable lambdas that draw the storage space error dialog and the camera and
 * microphone permission dialog. Every callback is an empty block, so no button or dismiss has any
 * effect.
 */
package com.syvarex.express.ui.authentication.presentation

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDialogsKt {
  internal val lambda1: @Composable () -> Unit = @Composable {
    StorageSpaceErrorDialog(onCloseButtonClicked = {}, onActionButtonClicked = {}, onDismissRequest = {})
  }

  internal val lambda2: @Composable () -> Unit = @Composable {
    CameraAndMicrophonePermissionDialog(onCloseButtonClicked = {}, onPrimaryButtonClicked = {}, onSecondaryButtonClicked = {},
        onDismissRequest = {})
  }
}
