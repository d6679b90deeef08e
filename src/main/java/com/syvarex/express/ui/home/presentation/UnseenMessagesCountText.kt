/*
 * Turns an unread message count into display text. The count's decimal string, such as "12", is
 * converted by NumberHelper.toPersianNumber.
 */
package com.syvarex.express.ui.home.presentation

import com.syvarex.express.helper.NumberHelper

object UnseenMessagesCountText : (Int) -> String {
    override fun invoke(unreadCount: Int): String =
        NumberHelper.toPersianNumber(unreadCount.toString())
}
