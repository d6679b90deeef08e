/*
 * One Long value paired with its date kept as a string.
 */
package com.syvarex.express.network.response

data class DashboardTransactionDaily(
    val value: Long,
    val date: String
)
