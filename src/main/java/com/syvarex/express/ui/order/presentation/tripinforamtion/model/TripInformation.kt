/*
 * Holds a trip's display-ready distance and an optional formatted latest delivery time.
 */
package com.syvarex.express.ui.order.presentation.tripinforamtion.model

import com.syvarex.express.ui.order.presentation.model.DistanceUi

data class TripInformation(
    val distance: DistanceUi,
    val maxDeliveryTime: String? = null
)
