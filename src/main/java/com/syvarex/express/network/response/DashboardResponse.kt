/*
 * Groups day, week and month reports with transaction data, where bikerRejection may be null.
 */
package com.syvarex.express.network.response

data class DashboardResponse(
    val day: DashboardReport,
    val week: DashboardReport,
    val month: DashboardReport,
    val transaction: DashboardTransaction,
    val bikerRejection: DashboardBikerRejection?
)
