/*
 * Splits a millisecond duration into whole days, hours and minutes and renders them as a Persian
 * phrase with localized unit words. Seconds are dropped and zero parts are left out.
 */
package com.syvarex.express.ui.quest.presentation.mapper

import android.content.Context
import com.syvarex.express.R
import com.syvarex.express.ui.quest.presentation.remainingtime.RemainingTimeModel
import java.util.concurrent.TimeUnit

object RemainingTimeMapper {

    fun map(time: Long): RemainingTimeModel {
        val days = TimeUnit.MILLISECONDS.toDays(time)
        // The modulo removes hours already counted as days; e.g. 90,061,000 ms gives 1 day, 1 hour
        // and 1 minute.
        val hours: Long =
            TimeUnit.MILLISECONDS.toHours(time) % 24
        val minutes: Long =
            TimeUnit.MILLISECONDS.toMinutes(time) % 60
        return RemainingTimeModel(days, hours, minutes)
    }

    fun mapToPersianString(time: Long, context: Context): String {

        val remainingTime = map(time)
        var string = ""

        if (remainingTime.days > 0) {
            string += remainingTime.days.toString() + " " + context.getString(R.string.quest_questDetails_day) + " "
        }

        // The joining word follows the days only when hours or minutes come after them. Below one
        // minute, including negative input, the result is empty.
        if ((remainingTime.hours > 0 || remainingTime.minutes > 0) && string.isNotEmpty()) {
            string += "و "
        }

        if (remainingTime.hours > 0) {
            string += remainingTime.hours.toString() + " " + context.getString(R.string.quest_questDetails_hour) + " "
        }

        if (remainingTime.minutes > 0 && string.isNotEmpty()) {
            string += "و "
        }

        if (remainingTime.minutes > 0) {
            // Minutes get no trailing space, but a result that ends with days or hours keeps one.
            string += remainingTime.minutes.toString() + " " + context.getString(R.string.quest_questDetails_minute)
        }

        return string
    }
}
