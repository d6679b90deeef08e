/*
 * One dashboard row: drawable icon and title are required; subtitle, badge and url are optional.
 */
package com.syvarex.express.ui.dashboard

data class DashboardBikerRowUIState(
    val icon: Int,
    val title: String,
    val subtitle: String? = null,
    val badge: String? = null,
    val isExperimental: Boolean = false,
    val url: String? = null,
)
