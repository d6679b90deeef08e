/*
 * Full details for one quest, with per-tier incentives, milliseconds until start and end, display
 * strings, and optional extra descriptions.
 */
package com.syvarex.express.ui.quest.domain.model

data class QuestDetail(
    val id: Long,
    val name: String,
    val type: String,
    val totalPrice: Int,
    val totalTrips: Int,
    val totalCompletedTrips: Int,
    val incentives: List<Incentive>,
    val status: QuestStatus,
    val millisUntilStarting: Long,
    val millisUntilEnding: Long,
    val allocation: String,
    val displayingDate: String,
    val displayingTime: String,
    val extraDescriptions: List<String>? = null,
)
