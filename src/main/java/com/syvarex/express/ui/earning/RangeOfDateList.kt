/*
 * Builds the preset ranges offered by the date sheet with nothing selected, all offset from one
 * Calendar read when instance() runs.
 */
package com.syvarex.express.ui.earning

import java.util.ArrayList
import java.util.Calendar

/**
 * The private constructor leaves instance() as the way to create one.
 */
data class RangeOfDateList private constructor(var selected : RangeOfDate?, val data  : ArrayList<RangeOfDate>) {
    companion object{
        fun instance(): RangeOfDateList {
            // getNewDate adds days to a clone, so currentDate itself never shifts. For example, on
            // the 20th the current week runs from the 13th to the 20th and last week from the 6th
            // to the 13th.
            val currentDate = Calendar.getInstance()
            return RangeOfDateList(
                selected = null,
                data =  arrayListOf(
                    RangeOfDate(title = "امروز", startDate = currentDate),
                    RangeOfDate (title = "دیروز", startDate = currentDate.getNewDate(-1)),
                    RangeOfDate (title = "هفته فعلی", startDate = currentDate.getNewDate(-7),  endDate = currentDate.getNewDate(0)),
                    RangeOfDate (title = "هفته گذشته", startDate = currentDate.getNewDate(-14), endDate = currentDate.getNewDate(-7)),
                    RangeOfDate (title = "بازه زمانی دلخواه", startDate = currentDate.getNewDate(0), subTitle = "انتخاب بازه زمانی بین یک تا چندین روز", isPicker = true),
                )

            )
        }
    }
}
