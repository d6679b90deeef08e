package com.syvarex.express.ui.order.domain.mapper

import com.syvarex.express.ui.order.domain.model.Distance

/**
 * Mapper of Distance domain model
 *
 */
object DistanceMapper {

    /**
     * Map double value to Distance domain model
     *
     * @param distanceValue is distance value
     */
    fun map(distanceValue: Double): Distance {
        // Values above 1000 are shown in kilometres, e.g. 2500 becomes 2.5 km; exactly 1000 stays
        // 1000 m.
        return if (distanceValue > 1000) {
            Distance(distanceValue / 1000, Distance.DistanceUnit.KILO_METER)
        } else {
            Distance(distanceValue, Distance.DistanceUnit.METER)
        }
    }
}
