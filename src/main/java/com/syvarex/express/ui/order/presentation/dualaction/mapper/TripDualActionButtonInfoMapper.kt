/*
 * Combines the primary and secondary button mappers into one dual-action model for the active
 * trip. When the primary mapper yields null, the whole result is null and the secondary mapper is
 * never called; otherwise a secondary button is always attached.
 */
package com.syvarex.express.ui.order.presentation.dualaction.mapper

import com.syvarex.express.model.Trip
import com.syvarex.express.network.response.RejectionResponse
import com.syvarex.express.ui.order.presentation.dualaction.model.TripDualActionButtonInfo

object TripDualActionButtonInfoMapper {
    fun map(trips: List<Trip>, activeTrip: Trip, rejectionResponse: RejectionResponse?): TripDualActionButtonInfo? {
        val primaryActionButtonInfo = TripPrimaryActionButtonInfoMapper.map(trips, activeTrip) ?: return null
        return TripDualActionButtonInfo(
            primaryActionButtonInfo = primaryActionButtonInfo,
            secondaryActionButtonInfo = TripSecondaryActionButtonInfoMapper.map(
                activeTrip,
                rejectionResponse
            )
        )
    }
}
