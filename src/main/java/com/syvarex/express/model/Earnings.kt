/*
 * Integer earnings amount paired with its display title.
 */
package com.syvarex.express.model

data class Earnings(
    val earningsValue: Int,
    val earningsTitle: String
)
