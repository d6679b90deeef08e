/*
 * Bundles three transaction reports: weekly, monthly and last week.
 */
package com.syvarex.express.network.response

data class DashboardTransaction(
    val weekly: DashboardTransactionReport,
    val monthly: DashboardTransactionReport,
    val lastWeek: DashboardTransactionReport
)
