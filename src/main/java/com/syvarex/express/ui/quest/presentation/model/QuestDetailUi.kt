/*
 * Groups one quest's display strings, totals, incentive list, status, flags and countdown millis
 * into one value with read-only properties.
 */
package com.syvarex.express.ui.quest.presentation.model

import com.syvarex.express.ui.quest.domain.model.QuestStatus

/**
 * Only the two countdown millis, which default to 0, and the three nullable extras, which default
 * to null, have defaults, so every other field must be passed; as a data class it gets value
 * equality and copy() for changing single fields.
 */
data class QuestDetailUi(
    val id: Long,
    val name: String,
    val type: String,
    val allocation: String,
    val displayingDate: String,
    val displayingTime: String,
    val totalPrice: Int,
    val totalTrips: Int,
    val totalCompletedTrips: Int,
    val incentives: List<IncentiveUi>,
    val numberOfIncentives: Int,
    val currentIncentiveIndex: Int,
    val status: QuestStatus,
    val isShowProgressText: Boolean,
    val millisUntilStarting: Long = 0,
    val shouldShowTimeUtilStarting: Boolean,
    val millisUntilEnding: Long = 0,
    val shouldShowTimeUtilEnding: Boolean,
    val consideration: Consideration? = null,
    val earningText: EarningQuest? = null,
    val shouldShowActiveSteps: Boolean,
    val shouldShowMultiProgressBar: Boolean,
    val extraDescriptions: List<String>? = null
)
