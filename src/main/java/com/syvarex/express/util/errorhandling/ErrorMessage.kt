/*
 * Maps a BaseError to display text: fixed strings for Network and BlockedUser, and the error's own
 * message for Unknown. The generic error string is used when that message is null or the error is
 * of any other kind.
 */
package com.syvarex.express.util.errorhandling

import android.content.Context
import com.syvarex.express.R
import com.syvarex.express.common.commonmodels.BaseError

/**
 * The text shown for an error: the server's own message where it sent one.
 */
fun BaseError.toErrorMessage(context: Context): String = when (this) {
    BaseError.Network -> context.getString(R.string.errorConnectingInternet)
    is BaseError.BlockedUser -> context.getString(R.string.yourAccountWasBlockedPleaseCallSupport)
    is BaseError.Unknown -> message
    else -> null
} ?: context.getString(R.string.AnErrorHasOccurred)
