/*
 * A reason carrying a text title and an optional string resource.
 */
package com.syvarex.express.ui.nfc.domain.model

import android.content.Context
import androidx.annotation.StringRes

data class NfcReason(
    val id: Long,
    val code: String,
    val title: String? = "",
    @StringRes val titleStringId: Int? = null,
    val isOrderBase: Boolean
) {
    /**
     * A resource id takes priority over title; without one, a null title yields an empty string.
     */
    fun getTitle(context: Context): String = titleStringId?.let {
        context.getString(titleStringId)
    } ?: title.orEmpty()
}
