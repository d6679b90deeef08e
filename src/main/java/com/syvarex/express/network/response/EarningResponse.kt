/*
 * Holds an earnings summary: money totals, trip count as text, distance, optional rejection data,
 * statistics and nullable transactions.
 */
package com.syvarex.express.network.response

data class EarningResponse(
    val activityTime: Int,
    val cash: Int,
    val noneCash: Int,
    val total: Int,
    val countTrips: String,
    val overAllFee: Int,
    val distance: Int,
    val bikerRejection: DashboardBikerRejection?,
    val statistics: List<Statistic>,
    val transactions: List<Transaction>?
)
