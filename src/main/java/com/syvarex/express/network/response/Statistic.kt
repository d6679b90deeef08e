/*
 * Pairs a text label with an integer value, compared by value.
 */
package com.syvarex.express.network.response

data class Statistic(
    val label: String,
    val value: Int
)
