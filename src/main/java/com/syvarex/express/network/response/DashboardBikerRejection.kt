/*
 * Rejection figures held as four Ints plus a raw status string.
 */
package com.syvarex.express.network.response

data class DashboardBikerRejection(
    val percentage: Int,
    val limit: Int,
    val rejectedTrip: Int,
    val totalTrip: Int,
    val status: String
)
