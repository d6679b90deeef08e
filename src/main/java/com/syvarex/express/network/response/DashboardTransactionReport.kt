/*
 * Long max and overall fee plus a mutable list of daily entries.
 */
package com.syvarex.express.network.response

import java.util.ArrayList

data class DashboardTransactionReport(
    val max: Long,
    val overAllFee: Long,
    val list: ArrayList<DashboardTransactionDaily>
)
