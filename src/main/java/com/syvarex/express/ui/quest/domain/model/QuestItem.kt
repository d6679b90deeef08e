/*
 * Holds one quest's display data: trip progress, price, incentives, status and millisecond
 * countdowns to its start and end. The description defaults to empty.
 */
package com.syvarex.express.ui.quest.domain.model

data class QuestItem(
    val id: Long,
    val name: String,
    val totalPrice: Int,
    val type: String,
    val totalTrips: Int,
    val totalCompletedTrips: Int,
    val incentives: List<Incentive>,
    val status: QuestStatus,
    val millisUntilStarting: Long,
    val millisUntilEnding: Long,
    val description: String = ""
)
