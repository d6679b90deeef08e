/*
 * Biker header data for the dashboard; each field defaults to an empty string or null.
 */
package com.syvarex.express.ui.dashboard

data class DashboardBikerInformationUIState(
    val bikerImageUrl: String? = "",
    val bikerName: String = "",
    val bikerScoreGemId: Int? = null,
    val bikerScoreBadgeColor: Int? = null,
    val bikerScoreLevelName: String? = null,
)
