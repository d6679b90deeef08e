/*
 * Parcelable error description: a numeric code plus string resource ids for the title and message.
 */
package com.syvarex.express.ui.common.fullpageerror

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorInfo(
    val code: Int,
    @StringRes val titleStringId: Int,
    @StringRes val messageStringId: Int
) : Parcelable
