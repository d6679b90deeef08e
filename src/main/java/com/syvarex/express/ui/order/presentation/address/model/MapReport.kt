/*
 * Carries a trip id, source and destination coordinates and a reason string for a map report.
 */
package com.syvarex.express.ui.order.presentation.address.model

data class MapReport(
    val tripId: Int,
    val sourceLat: Double = 0.0,
    val sourceLong: Double = 0.0,
    val destinationLat: Double? = 0.0,
    val destinationLong: Double? = 0.0,
    val mapReasonType: String = ""
)
