/*
 * Immutable display values for one quest, pairing counts and prices with flags that say which
 * parts to show.
 */
package com.syvarex.express.ui.quest.presentation.model

import com.syvarex.express.ui.quest.domain.model.QuestStatus

/**
 * Both countdowns default to 0 and consideration to null, and the detail CTA shows unless set
 * false.
 */
data class QuestItemUi(
    val id: Long,
    val name: String,
    val type: String,
    val totalPrice: Int,
    val totalTrips: Int,
    val totalCompletedTrips: Int,
    val incentives: List<IncentiveUi>,
    val numberOfIncentives: Int,
    val status: QuestStatus,
    val isShowStatus: Boolean,
    val isShowProgressText: Boolean,
    val millisUntilStarting: Long = 0,
    val shouldShowTimeUtilStarting: Boolean,
    val millisUntilEnding: Long = 0,
    val shouldShowTimeUtilEnding: Boolean,
    val description: String = "",
    val consideration: Consideration? = null,
    val shouldShowDetailCta: Boolean = true
)
