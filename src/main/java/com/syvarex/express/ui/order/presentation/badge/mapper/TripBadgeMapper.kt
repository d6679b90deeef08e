/*
 * Turns a trip's remote badges into UI badges, but only while the trip is in assign state. Each
 * color string is parsed into a Long ARGB value, and any other trip state yields null rather than
 * an empty list.
 */
package com.syvarex.express.ui.order.presentation.badge.mapper

import android.graphics.Color

import com.syvarex.express.helper.ValidatorHelper
import com.syvarex.express.model.Trip
import com.syvarex.express.ui.order.presentation.badge.presentation.model.TripBadgeUi

object TripBadgeMapper {

    fun getBadges(trip: Trip): List<TripBadgeUi>? {
        return if (trip.isAssignState) {
            // Because map is inline, the return null inside the lambda exits getBadges itself, not
            // just the current element.
            trip.tripBadges.map {
                // Both colors are validated first because Color.parseColor throws
                // IllegalArgumentException on text it cannot parse.
                if (ValidatorHelper.isValidColor(it.textColor) && ValidatorHelper.isValidColor(it.backgroundColor)) {
                    TripBadgeUi(
                        text = it.text,
                        textColor = Color.parseColor(it.textColor).toLong(),
                        backgroundColor = Color.parseColor(it.backgroundColor).toLong(),
                        iconId = it.id,
                        iconUrl = it.url
                    )
                } else {
                    // one badge with an invalid color drops the whole list
                    return null
                }
            }
        } else {
            null
        }
    }
}
