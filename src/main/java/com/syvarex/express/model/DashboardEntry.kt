/*
 * Bundles the dashboard's trip count, today's earning, earnings, rejection data and optional club
 * and training info.
 */
package com.syvarex.express.model

import com.syvarex.express.network.response.DashboardBikerRejection

data class DashboardEntry(
    val tripCount: String,
    val todayEarning: Int,
    val earnings: Earnings,
    val bikerRejection: DashboardBikerRejection,
    val bikerClub: BikerClub?,
    val trainingHub: TrainingHub?
)
