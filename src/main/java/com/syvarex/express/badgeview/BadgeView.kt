/*
 * Shows a number and hides itself when there is nothing to count.
 */
package com.syvarex.express.badgeview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A count badge, hidden while the count is zero.
 */
class BadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setBadgeCount(count: Int, format: (Int) -> String = { it.toString() }) {
        text = format(count)
        // The text is set even while hidden, and a negative count also hides the badge.
        visibility = if (count > 0) VISIBLE else GONE
    }
}
