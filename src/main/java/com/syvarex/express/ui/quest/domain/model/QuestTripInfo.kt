/*
 * Carries a quest's trip progress, price, incentives and status, without QuestItem's timing
 * fields.
 */
package com.syvarex.express.ui.quest.domain.model

data class QuestTripInfo(
    val id: Long,
    val description: String,
    val type: String,
    val totalPrice: Int,
    val totalTrips: Int,
    val totalCompletedTrips: Int,
    val incentives: List<Incentive>,
    val status: QuestStatus
)
