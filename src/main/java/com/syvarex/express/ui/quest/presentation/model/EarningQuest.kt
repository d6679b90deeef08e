/*
 * Formats a string resource with a price, level and type drawn from this data.
 */
package com.syvarex.express.ui.quest.presentation.model

import android.content.Context
import androidx.annotation.StringRes
import com.syvarex.express.helper.NumberHelper.Companion.numericToPersianString
import com.syvarex.express.helper.commaSeparated

data class EarningQuest(
    @StringRes val stringId: Int,
    val level: Int,
    val price: Int,
    val type: String
) {
    fun getString(context: Context): String {
        // Unlike Consideration, price comes first, then level, then type; the resource's
        // placeholders must match this order.
        return context.getString(
            stringId,
            price.commaSeparated(),
            level.numericToPersianString(),
            type
        )
    }
}
