/*
 * Turns a Trip into the trip summary shown on the order screen, or returns null when the trip is
 * not in the assign state. The distance passes through the domain DistanceMapper and then
 * DistanceUiMapper. The latest delivery time, if present, becomes an hours:minutes string.
 */
package com.syvarex.express.ui.order.presentation.tripinforamtion.mapper

import com.syvarex.express.R
import com.syvarex.express.model.Trip
import com.syvarex.express.ui.order.domain.mapper.DistanceMapper
import com.syvarex.express.ui.order.presentation.mapper.DistanceUiMapper
import com.syvarex.express.ui.order.presentation.tripinforamtion.model.TripInformation
import java.text.SimpleDateFormat
import java.util.Locale

object TripInformationMapper {
    fun map(trip: Trip): TripInformation? {
        return if (trip.isAssignState) {
            val totalDistance = if (trip.totalDistance > 1000) (trip.totalDistance / 1000).toString() to units[1] else trip.totalDistance.toLong().toString() to units[0]
            // A new formatter is built per call because SimpleDateFormat is not thread-safe. The
            // US locale keeps the digits ASCII whatever the device locale.
            val format = SimpleDateFormat(TIME_PATTERN, Locale.US)
            TripInformation(
                DistanceUiMapper.map(DistanceMapper.map(trip.totalDistance)),
                trip.maxDeliveryTime?.date?.let { format.format(it) }
            )
        } else null
    }
}

private const val TIME_PATTERN = "HH:mm"
private val units = listOf(R.string.tripInformation_distanceUnit_meter, R.string.tripInformation_distanceUnit_kiloMeter)
