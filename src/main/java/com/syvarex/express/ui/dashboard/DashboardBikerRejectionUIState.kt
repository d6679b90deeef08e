/*
 * Rejection figures kept as strings, with a flag for whether the limit is exceeded.
 */
package com.syvarex.express.ui.dashboard

data class DashboardBikerRejectionUIState(
    val currentRejectionPercent: String = "",
    val limitRejectionPercent: String = "",
    val isExceeded: Boolean = false,
)
