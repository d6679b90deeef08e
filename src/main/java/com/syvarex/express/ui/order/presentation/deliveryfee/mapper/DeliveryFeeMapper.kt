/*
 * Turns a trip into a display delivery fee, returning null unless the trip is in its assign state
 * and has a fee, and copies any price badge across.
 */
package com.syvarex.express.ui.order.presentation.deliveryfee.mapper

import com.syvarex.express.model.Trip
import com.syvarex.express.ui.order.presentation.deliveryfee.model.DeliveryFee

object DeliveryFeeMapper {
    fun getDeliveryFee(trip: Trip): DeliveryFee? {
        if (trip.isAssignState.not()) return null
        // A trip without a fee yields null even if it has a badge.
        trip.deliveryFee ?: return null
        val deliveryFee = trip.deliveryFee ?: 0
        val priceBadge = trip.priceBadge?.let { priceBadge ->
            DeliveryFee.PriceBadge(
                badgeUrl = priceBadge.url,
                badgeId = priceBadge.id
            )
        }
        return DeliveryFee(
            value = deliveryFee,
            priceBadge = priceBadge,
        )
    }
}
