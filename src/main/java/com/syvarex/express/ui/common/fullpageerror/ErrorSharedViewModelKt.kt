/*
 * Maps a BaseError to an ErrorInfo. BaseError.Network gets the network title and message, and any
 * other subtype gets the general ones. The caller's code, for example
 * QUEST_DETAILS_CAN_NOT_LOAD_ERROR_CODE, is kept unchanged.
 */
@file:JvmName("ErrorSharedViewModelKt")

package com.syvarex.express.ui.common.fullpageerror

import com.syvarex.express.R
import com.syvarex.express.common.commonmodels.BaseError

fun BaseError.makeErrorInfo(errorCode: Int): ErrorInfo {
    val isNetworkError = this is BaseError.Network
    val titleRes = if (isNetworkError) R.string.layoutError_networkErrorTitle
    else R.string.layoutError_generalErrorTitle
    val messageRes = if (isNetworkError) R.string.layoutError_networkErrorMessage
    else R.string.layoutError_generalErrorMessage

    return ErrorInfo(
        code = errorCode,
        titleStringId = titleRes,
        messageStringId = messageRes
    )
}
