/*
 * Shows the result of a failed biker status change. Nothing is shown while the error state is
 * null. A blocked user is logged out and sent to login. Any other error shows a dialog with the
 * error's message, and the dialog's dismiss action clears the error through the fragment's view
 * model.
 */
package com.syvarex.express.ui.home.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.syvarex.express.R
import com.syvarex.express.common.commonmodels.BaseError
import com.syvarex.express.ui.login.LoginActivity
import com.syvarex.express.util.errorhandling.toErrorMessage

@Composable
internal fun BikerStatusErrorDialog(bikerStatusError: State<BaseError?>, fragment: HomeFragment) {
    bikerStatusError.value?.let { error ->
        if (error is BaseError.BlockedUser) {
            // A blocked user never sees the dialog; this branch starts the logout instead.
            LoginActivity.startAndLogout(fragment.requireActivity())
        } else {
            DialogChangeStatusImpossible(
                dismissAction = DismissBikerStatusErrorAction(fragment),
                title = stringResource(id = R.string.fragment_home_DialogChangeStatusImpossible_AuthenticationDidNotCompletedDialogTitle),
                description = error.toErrorMessage(fragment.requireContext()),
                actionButtonText = stringResource(id = R.string.fragment_home_DialogChangeStatusImpossible_AuthenticationDidNotCompletedDialogActionButtonText)
            )
        }
    }
}
