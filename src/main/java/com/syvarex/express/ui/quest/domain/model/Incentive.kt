/*
 * One reward tier: a price with its total and completed trip counts.
 */
package com.syvarex.express.ui.quest.domain.model

data class Incentive(
    val price: Int,
    val totalTripsCount: Int,
    val completedTripsCount: Int,
)
