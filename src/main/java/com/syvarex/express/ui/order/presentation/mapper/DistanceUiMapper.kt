/*
 * Formats a distance as display text plus a unit string id. It accepts either a domain Distance
 * with its own unit or a raw meter value, where size picks the unit.
 */
package com.syvarex.express.ui.order.presentation.mapper

import com.syvarex.express.R
import com.syvarex.express.ui.order.domain.model.Distance
import com.syvarex.express.ui.order.presentation.model.DistanceUi
import java.text.DecimalFormat

object DistanceUiMapper {

    /**
     * Both mappers share this one-decimal pattern, so kilometers are rounded to tenths before a
     * trailing ".0" is removed.
     */
    private val DISTANCE_DECIMAL_FORMAT = DecimalFormat("0.0")

    fun map(distance: Distance): DistanceUi {
        return when (distance.distanceUnit) {
            // Meters are truncated to whole numbers, so 999.7 shows as "999".
            Distance.DistanceUnit.METER -> DistanceUi(
                    distanceValue = distance.distanceValue.toInt().toString(),
                    distanceUnitStringId = R.string.distanceUnit_meter
            )
            // Kilometers keep one decimal shown with a comma, so 2.34 shows as "2,3" and 5.0 shows
            // as "5".
            Distance.DistanceUnit.KILO_METER -> DistanceUi(
                    distanceValue = DISTANCE_DECIMAL_FORMAT.format(distance.distanceValue).replaceFirst("\\.0$".toRegex(), "")
                            .replace(".", ","),
                    distanceUnitStringId = R.string.distanceUnit_kiloMeter
            )
        }
    }

    fun map(distanceValue: Double): DistanceUi {
        return when {
            // The check is strictly greater, so exactly 1000 stays "1000" meters, while 1500
            // becomes 1.5 and shows as "1,5" km.
            distanceValue > 1000 -> DistanceUi(
                    distanceValue = DISTANCE_DECIMAL_FORMAT.format(distanceValue / (1000)).replaceFirst("\\.0$".toRegex(), "")
                            .replace(".", ","),
                    distanceUnitStringId = R.string.distanceUnit_kiloMeter
            )
            else -> DistanceUi(
                    distanceValue = distanceValue.toInt().toString(),
                    distanceUnitStringId = R.string.distanceUnit_meter
            )
        }
    }
}
