/*
 * UI model pairing a delivery fee amount with an optional price badge.
 */
package com.syvarex.express.ui.order.presentation.deliveryfee.model

data class DeliveryFee(
    val value: Int,
    val priceBadge: PriceBadge?
) {
    data class PriceBadge(
        val badgeUrl: String,
        val badgeId: String
    )
}
