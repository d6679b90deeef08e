/*
 * Holds three stored composable lambdas that draw the video upload pieces with fixed inputs and
 * empty callbacks, so taps on cancel or retry do nothing. Each lambda is built once, when the
 * object is first used, and can be invoked any number of times.
 */
package com.syvarex.express.ui.authentication.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syvarex.express.ui.authentication.presentation.model.AuthenticationVideoUploadingState

internal object ComposableSingletonsAuthenticationVideoUploadKt {
  internal val lambda1: @Composable () -> Unit = @Composable {
    UploadingVideoIndicator(
      modifier = Modifier.fillMaxWidth(),
      onCancelClicked = {}
    )
  }

  internal val lambda2: @Composable () -> Unit = @Composable {
    UploadingVideoRetryIndicator(modifier = Modifier.fillMaxWidth(), onRetryClicked = {})
  }

  /**
   * Fixes the state at FAILED. The two indicator lambdas above take no state at all.
   */
  internal val lambda3: @Composable () -> Unit = @Composable {
    AuthenticationVideoUploadContent(modifier = Modifier.fillMaxSize(),
        state = AuthenticationVideoUploadingState.FAILED, uri = "",
        onCancelClicked = {}, onRetryClicked = {})
  }
}
