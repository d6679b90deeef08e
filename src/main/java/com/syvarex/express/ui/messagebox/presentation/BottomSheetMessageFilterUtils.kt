/*
 * Maps each MessageFilter to its localized title. The when is used as an expression, so it must
 * cover every value, and a new filter value will not compile until it gets a string here. The
 * JvmName annotation fixes the Java-facing class name of these top-level functions.
 */
@file:JvmName("BottomSheetMessageFilterKt")

package com.syvarex.express.ui.messagebox.presentation

import android.content.Context
import com.syvarex.express.R
import com.syvarex.express.ui.messagebox.domain.model.MessageFilter

fun MessageFilter.getTitle(context: Context): String {
    return context.getString(
        when (this) {
            MessageFilter.UNSEEN -> R.string.bottomSheet_filterMessage_UnSeenFilterText
            MessageFilter.SEEN -> R.string.bottomSheet_filterMessage_SeenFilterText
            MessageFilter.NO_FILTER -> R.string.bottomSheet_filterMessage_NoFilterFilterText
        }
    )
}
