/*
 * Null-tolerant input checks: each one gives a size or a Boolean without throwing, and treats null
 * as empty or invalid.
 */
package com.syvarex.express.helper

import android.graphics.Color

object ValidatorHelper {

    fun listSize(list: Collection<*>?): Int = list?.size ?: 0

    fun isValidString(text: String?): Boolean = !text.isNullOrBlank()

    /** An Iranian mobile number, 09 and nine more digits, typed in Latin or Persian digits. */
    fun isValidCellphone(phone: String?): Boolean =
        phone != null && Regex("09[0-9]{9}").matches(NumberHelper.with().toEnglishNumber(phone.trim()))

    /**
     * parseColor throws on an unknown format, and runCatching turns that into false.
     */
    fun isValidColor(color: String?): Boolean =
        color != null && runCatching { Color.parseColor(color) }.isSuccess
}
