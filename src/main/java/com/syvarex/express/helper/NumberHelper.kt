/*
 * Converts between Latin and Persian digits one character at a time and builds display strings on
 * top. Numbers are formatted first in Locale.US, so their digits are Latin before conversion.
 */
package com.syvarex.express.helper

import java.util.Locale

/**
 * Digit conversion between Latin and Persian numerals, and number formats for display.
 */
class NumberHelper {

    fun toPersianNumber(text: String): String = Companion.toPersianNumber(text)

    /**
     * Each Persian digit maps to its index, so ۱۲ becomes 12; any other character is kept.
     */
    fun toEnglishNumber(text: String): String =
        text.map { if (it in PERSIAN_DIGITS) '0' + PERSIAN_DIGITS.indexOf(it) else it }.joinToString("")

    companion object {
        // Index i holds the Persian digit for i, which both conversions rely on.
        private const val PERSIAN_DIGITS = "۰۱۲۳۴۵۶۷۸۹"
        // There are ten words, so numericToPersianString writes indexes 0 to 9 in words and larger
        // ones as Persian digits of index + 1: 10 gives ۱۱.
        private val ORDINALS = listOf("اول", "دوم", "سوم", "چهارم", "پنجم", "ششم", "هفتم", "هشتم", "نهم", "دهم")

        // Returns a new NumberHelper on each call.
        fun with() = NumberHelper()

        fun toPersianNumber(text: String): String =
            text.map { if (it in '0'..'9') PERSIAN_DIGITS[it - '0'] else it }.joinToString("")

        /** Persian digits in groups of three, split by the Arabic thousands separator: ۲۶٬۰۰۰. */
        fun toSeparatedNumber(number: Number): String =
            toPersianNumber(String.format(Locale.US, "%,d", number.toLong())).replace(',', '٬')

        // Inside the companion this resolves to the Number overload, not to itself.
        fun Long.toSeparatedNumber(): String = toSeparatedNumber(this)

        // toLong drops fractions, so 2500.9 shows as ۲٬۵۰۰.
        fun toPrice(price: Number): String = toSeparatedNumber(price)

        // Throws NumberFormatException for text that is not a whole number, for example 12.5.
        fun toPrice(price: String): String = toSeparatedNumber(price.toLong())

        fun Int.toPrice(): String = toPrice(this)

        /** Two digits, e.g. 5 as ۰۵. */
        fun toFormattedTime(value: Long): String = toPersianNumber(String.format(Locale.US, "%02d", value))

        /** Seconds as minutes:seconds, e.g. 95 as ۰۱:۳۵. */
        fun toFormattedCounter(seconds: Long): String =
            toPersianNumber(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60))

        /** A zero-based level index as a Persian ordinal word: 0 is اول (first). */
        fun Int.numericToPersianString(): String = ORDINALS.getOrNull(this) ?: toPersianNumber((this + 1).toString())

        /** The percent sign before the Persian digits: "18" as ٪۱۸. */
        fun String.toPersianPercentNumberLeft(): String = "٪" + toPersianNumber(this)
    }
}

/**
 * Latin digits with commas, not converted to Persian: 1234567 gives 1,234,567, and fractions are
 * dropped.
 */
fun commaSeparated(number: Number): String = String.format(Locale.US, "%,d", number.toLong())

fun Int.commaSeparated(): String = commaSeparated(this)

/** Milliseconds as minutes:seconds, e.g. 15000 as 00:15. */
fun formatMinSec(millis: Long): String =
    String.format(Locale.US, "%02d:%02d", millis / 60000, millis / 1000 % 60)
