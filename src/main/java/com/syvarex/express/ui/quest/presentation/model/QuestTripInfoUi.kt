/*
 * Immutable display values for a quest's trip info, with show flags for card, button and icon.
 */
package com.syvarex.express.ui.quest.presentation.model

/**
 * No field has a default, so every value must be passed.
 */
data class QuestTripInfoUi(
    val id: Long,
    val title: Int,
    val description: String,
    val type: String,
    val totalPrice: Int,
    val totalTrips: Int,
    val totalCompletedTrips: Int,
    val incentives: List<IncentiveUi>,
    val numberOfIncentives: Int,
    val shouldShowProgressCard: Boolean,
    val shouldShowDetailsButton: Boolean,
    val shouldShowQuestIcon: Boolean
)
