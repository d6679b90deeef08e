/*
 * Collects the view model's secure-call state for the lifetime of the calling coroutine and keeps
 * the loading dialog in step with it. On success it starts a phone call to the returned number.
 */
package com.syvarex.express.ui.order.presentation.trip

import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.helper.IntentHelper
import com.syvarex.express.ui.order.domain.model.SecureCall

// observe secure call state
internal suspend fun CurrentOrderFragment.observeSecureCallState() {
    viewModel.secureCallUiState.collect { baseResponse ->
        when (baseResponse) {
            is BaseResponse.Error -> {
                hideLoadingDialog("CurrentOrderFragment")
            }

            BaseResponse.Loading -> {
                showLoadingDialog("CurrentOrderFragment")
            }

            is BaseResponse.Success<SecureCall?> -> {
                hideLoadingDialog("CurrentOrderFragment")
                // The call starts only if a number came back and the fragment is still attached,
                // so that requireContext cannot throw.
                if (baseResponse.data?.cellPhone != null && context != null) {
                    IntentHelper.call(requireContext(), baseResponse.data!!.cellPhone)
                }

            }
        }
    }

}
