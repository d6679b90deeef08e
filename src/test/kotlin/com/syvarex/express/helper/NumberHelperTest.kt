/*
 * Checks NumberHelper's formatting of prices and numbers into Persian digits with thousands
 * separators, and its conversion of Persian digits back to Latin.
 */
package com.syvarex.express.helper

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NumberHelperTest {

    @Test
    fun pricesShowPersianDigitsInGroupsOfThree() {
        assertEquals("۲۶٬۰۰۰", NumberHelper.toPrice(26000))
        assertEquals("۰", NumberHelper.toPrice("0"))
        // For a negative Long, the minus sign stays in front of the grouped digits.
        assertEquals("-۱٬۲۳۴٬۵۶۷", NumberHelper.toSeparatedNumber(-1234567L))
    }

    @Test
    fun typedPersianDigitsGoBackToLatinForTheServer() {
        val typed = NumberHelper.toPersianNumber("09123456789")
        assertEquals("۰۹۱۲۳۴۵۶۷۸۹", typed)
        // toEnglishNumber is reached through with(), unlike the static calls above.
        assertEquals("09123456789", NumberHelper.with().toEnglishNumber(typed))
    }
}
