/*
 * Turns an epoch-millisecond timestamp, the same unit as Date().time, into the date label shown in
 * the message box. It uses the Persian calendar and compares against the current moment.
 */
package com.syvarex.express.ui.messagebox.presentation

import android.content.Context
import com.syvarex.express.R
import com.syvarex.express.util.persiandate.PersianCalendar
import java.util.Date

fun Long.getDateTimeForMessageBox(context: Context): String {
    val persianCalendar = PersianCalendar(this)
    val currentPersianCalender = PersianCalendar(Date().time)
    return if (persianCalendar.persianYear == currentPersianCalender.persianYear &&
        persianCalendar.persianMonth == currentPersianCalender.persianMonth
    ) {
        // The day difference only counts when the year and month match. For example, message day
        // 12 and today 14 gives 2, so the full template is used. A message on the last day of the
        // previous month, viewed on day 1, never shows as yesterday. A future timestamp in the
        // same month gives a negative difference and also falls through to the template.
        when (currentPersianCalender.persianDay - persianCalendar.persianDay) {
            0 -> context.getString(R.string.today)
            1 -> context.getString(R.string.yesterday)
            else -> context.getString(
                R.string.messageBox_dateTimeTemplate,
                persianCalendar.persianDay,
                persianCalendar.persianMonthName,
                persianCalendar.getPersianShortTime()
            )
        }
    } else {
        context.getString(
            R.string.messageBox_dateTimeTemplate,
            persianCalendar.persianDay,
            persianCalendar.persianMonthName,
            persianCalendar.getPersianShortTime()
        )
    }

}
