/*
 * Distance as a number plus a unit; equality compares both raw fields, so 1000 METER does not
 * equal 1 KILO_METER.
 */
package com.syvarex.express.ui.order.domain.model

import androidx.compose.runtime.Stable

@Stable
data class Distance(
    val distanceValue : Double,
    val distanceUnit: DistanceUnit
) {
    enum class DistanceUnit{
        METER,
        KILO_METER
    }
}
