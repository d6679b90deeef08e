/*
 * Per-period totals: trip count and distance as strings, fee as Int.
 */
package com.syvarex.express.network.response

data class DashboardReport(
    val countTrips: String,
    val overAllFee: Int,
    val distance: String
)
