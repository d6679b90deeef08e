/*
 * Produces the optional earnings message for finished levels, or null when no level is complete or
 * the finished levels are worth nothing. A level counts as complete only when completed trips
 * equal total trips exactly. The message resource is chosen by three cases: there is a single
 * level, the final level is complete, or the quest is only partly done. Only the partial case
 * passes the index of the last completed level; the others pass 0.
 */
package com.syvarex.express.ui.quest.presentation.mapper

import com.syvarex.express.R
import com.syvarex.express.ui.quest.domain.model.Incentive
import com.syvarex.express.ui.quest.presentation.model.EarningQuest

object EarningQuestMapper {

    fun map(
        incentives: List<Incentive>,
        type: String
    ): EarningQuest? {
        // sum of the prices of all completed incentives
        val completedIncentives = incentives
            .filter { it.completedTripsCount == it.totalTripsCount }
        val totalPrice = completedIncentives.sumOf { it.price }

        // This holds the index, counted from the start, of the last completed level, or -1 for an
        // empty list or when no level is complete.
        val lastCompletedIncentiveIndexFromEnd = incentives
            .indexOfLast { it.completedTripsCount == it.totalTripsCount }

        return if (lastCompletedIncentiveIndexFromEnd == -1) {
            null
        } else if (totalPrice == 0) {
            null
        } else if (incentives.size == 1) {
            EarningQuest(
                R.string.quest_one_level_incentive_earning_text,
                level = 0,
                price = totalPrice,
                type = type
            )

        } else {
            if (lastCompletedIncentiveIndexFromEnd == incentives.lastIndex) { // last level is completed

                EarningQuest(
                    R.string.quest_multi_level_completed_incentive_earning_text,
                    level = 0,
                    price = totalPrice,
                    type = type
                )

            } else {

                // Example: four levels where levels 0 and 1 are complete give level 1 and the sum
                // of those two prices.
                EarningQuest(
                    R.string.quest_multi_level_inCompleted_incentive_earning_text,
                    lastCompletedIncentiveIndexFromEnd,
                    totalPrice,
                    type = type
                )
            }
        }
    }
}
