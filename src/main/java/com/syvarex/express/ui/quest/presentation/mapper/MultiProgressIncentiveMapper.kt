/*
 * Turns UI incentives into the segments of the multi-step progress bar, one per incentive in the
 * same order, copying the done and total trip counts and the active flag.
 */
package com.syvarex.express.ui.quest.presentation.mapper

import com.syvarex.express.multistepprogressbar.MultiProgressBarModel
import com.syvarex.express.ui.quest.presentation.model.IncentiveUi

object MultiProgressIncentiveMapper {

    fun map(incentives: List<IncentiveUi>): List<MultiProgressBarModel> {

        return incentives.map { incentive ->
            MultiProgressBarModel(
                done = incentive.incentive.completedTripsCount,
                total = incentive.incentive.totalTripsCount,
                isActive = incentive.isActive
            )
        }
    }
}
