/*
 * Pairs a domain Incentive with a flag saying whether it is active.
 */
package com.syvarex.express.ui.quest.presentation.model

import com.syvarex.express.ui.quest.domain.model.Incentive

data class IncentiveUi(
    val incentive: Incentive,
    val isActive: Boolean
)
