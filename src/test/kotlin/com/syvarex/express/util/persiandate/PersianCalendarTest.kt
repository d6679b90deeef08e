/*
 * Checks that PersianCalendar converts dates in both directions and gives Esfand, the last month,
 * its correct length in a common year and in a leap year. Each check builds a fresh calendar and
 * sets the date on one side. It then compares the other side's fields as a single list, so one
 * assertion covers year, month and day together.
 */
package com.syvarex.express.util.persiandate

import android.app.Application
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersianCalendarTest {

    @Test
    fun convertsBetweenGregorianAndPersian() {
        val nowruz = PersianCalendar().apply { set(2024, Calendar.MARCH, 20) }
        assertEquals(listOf(1403, 1, 1), listOf(nowruz.persianYear, nowruz.persianMonth, nowruz.persianDay))

        val dey11 = PersianCalendar().apply { setPersianDate(1402, 10, 11) }
        // Calendar.MONTH counts from 0. persianMonth counts from 1, as the Nowruz check shows.
        assertEquals(listOf(2024, Calendar.JANUARY, 1), listOf(dey11.get(Calendar.YEAR), dey11.get(Calendar.MONTH), dey11.get(Calendar.DAY_OF_MONTH)))
    }

    @Test
    fun esfandHasThirtyDaysOnlyInLeapYears() {
        // 1402 ends on 29 Esfand (19 March 2024); leap year 1403 ends on 30 Esfand (20 March 2025).
        val lastOf1402 = PersianCalendar().apply { set(2024, Calendar.MARCH, 19) }
        assertEquals(listOf(1402, 12, 29, 29), listOf(lastOf1402.persianYear, lastOf1402.persianMonth, lastOf1402.persianDay, lastOf1402.persianMonthLength))

        val lastOf1403 = PersianCalendar().apply { set(2025, Calendar.MARCH, 20) }
        assertEquals(listOf(1403, 12, 30, 30), listOf(lastOf1403.persianYear, lastOf1403.persianMonth, lastOf1403.persianDay, lastOf1403.persianMonthLength))
    }
}
