/*
 * Holds a price crisis message with an optional start time that defaults to null.
 */
package com.syvarex.express.network.response

import com.syvarex.express.model.Trip.OrderMaxDateFormat

data class PriceCrisisResponse(
    val message: String,
    val fromTime: OrderMaxDateFormat? = null
)
