/*
 * Formats a string resource with a level, price and type drawn from this data.
 */
package com.syvarex.express.ui.quest.presentation.model

import android.content.Context
import androidx.annotation.StringRes
import com.syvarex.express.helper.NumberHelper.Companion.numericToPersianString
import com.syvarex.express.helper.commaSeparated

data class Consideration(
    @StringRes val stringId: Int,
    val level: Int,
    val price: Int,
    val type: String
) {
    fun getString(context: Context): String {
        // Arguments go as level, price, type, so the resource's placeholders must follow that
        // order.
        return context.getString(
            stringId,
            level.numericToPersianString(),
            price.commaSeparated(),
            type
        )
    }
}
