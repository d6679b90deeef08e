/*
 * Keeps two stored composable lambdas that each draw ResultScreen. One uses the upload-success
 * model and the other the cached-video-lost model, and both give the button a callback that does
 * nothing.
 */
package com.syvarex.express.ui.authentication.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syvarex.express.R

internal object ComposableSingletonsResultKt {
  internal val lambda1: @Composable () -> Unit = @Composable {
    // Title, description and button text are read through stringResource during composition, so
    // they follow the current configuration's locale.
    ResultScreen(resultPresentationModel = ResultPresentationModel.AuthenticationVideoUploadSuccess(title = stringResource(id = R.string.authentication_videoUploadSuccessScreen_title),
        description = stringResource(id =
            R.string.authentication_videoUploadSuccessScreen_description), buttonText =
        stringResource(id =
        R.string.authentication_videoUploadSuccessScreen_ButtonText)),
        onButtonClicked = {})
  }

  /**
   * Same shape as the success lambda above. Only the model subtype and its three string resources
   * differ.
   */
  internal val lambda2: @Composable () -> Unit = @Composable {
    ResultScreen(resultPresentationModel = ResultPresentationModel.AuthenticationCachedVideoLost(title =
        stringResource(id = R.string.authentication_cachedVideoLostScreen_title), description =
        stringResource(id = R.string.authentication_cachedVideoLostScreen_description), buttonText =
        stringResource(id = R.string.authentication_cachedVideoLostScreen_ButtonText)),
        onButtonClicked = {})
  }
}
