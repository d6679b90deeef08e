package com.syvarex.express.ui.earning

import com.syvarex.express.network.request.EarningRequest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class RangeOfDate (
    val title : String,
    var startDate : Calendar,
    var endDate : Calendar? = null,
    var subTitle : String? = null,
    val isPicker : Boolean = false
)

fun RangeOfDate.extractRequestParam(): EarningRequest {
    /**
     * Locale.US keeps the digits ASCII whatever the device locale.
     */
    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val fromTime = formatter.format(this.startDate.time)
    /**
     * A missing endDate means a single-day entry, so today or yesterday runs from that day to the
     * same day.
     */
    val toTime = formatter.format((this.endDate ?: this.startDate).time)
    return EarningRequest(
        fromTime = fromTime,
        toTime = toTime
    )
}

fun Calendar.getNewDate(delta : Int) : Calendar{
    // Cloning leaves the receiver untouched, so one base date can derive several entries; delta -7
    // from the 20th gives the 13th.
    return (this.clone() as Calendar).apply {
        this.add(Calendar.DATE, delta)
    }
}
