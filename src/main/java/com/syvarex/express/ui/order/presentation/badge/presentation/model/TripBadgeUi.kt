/*
 * Plain data for one trip badge: its text, two colors held as Long values, and an icon id and URL.
 */
package com.syvarex.express.ui.order.presentation.badge.presentation.model

data class TripBadgeUi(
    val text: String,
    val textColor: Long,
    val backgroundColor: Long,
    val iconId: String,
    val iconUrl: String
)
