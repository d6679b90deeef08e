/*
 * Biker club data carried by DashboardEntry: score, link, level and localized level name.
 */
package com.syvarex.express.model

data class BikerClub(val bikerScore: Long,
                     val url : String,
                     val levelNameFa: String,
                     val bikerLevel: BikerLevel,
                     val inAppTitle: String? = null,
                     val isExperimental: Boolean? = null)
