/*
 * Builds the optional hint shown when an active quest is one trip away from finishing a level. It
 * finds the first level whose completed trips are below its total, and accepts it only when
 * exactly one trip remains. It then sums the prices of every level up to and including that one.
 * The string resource depends on whether that level is the last one.
 */
package com.syvarex.express.ui.quest.presentation.mapper

import com.syvarex.express.R
import com.syvarex.express.ui.quest.domain.model.Incentive
import com.syvarex.express.ui.quest.domain.model.QuestStatus
import com.syvarex.express.ui.quest.presentation.model.Consideration

object ConsiderationMapper {

    fun map(
        incentives: List<Incentive>,
        questStatus: QuestStatus,
        type: String
    ): Consideration? {
        // Any status other than ACTIVE yields no consideration.
        if (questStatus != QuestStatus.ACTIVE) {
            return null
        }

        val firstIncompleteIndex = incentives.indexOfFirst { incentive ->
            incentive.totalTripsCount > incentive.completedTripsCount
        }

        // only the first incomplete level counts, and only when exactly one trip is left in it
        val foundIndex = if (firstIncompleteIndex != -1) {
            val incentive = incentives[firstIncompleteIndex]
            val remainingTrips = incentive.totalTripsCount - incentive.completedTripsCount

            if (remainingTrips == 1) firstIncompleteIndex else -1
        } else {
            -1
        }

        return if (foundIndex == -1) {
            null
        } else {
            // The subList end is exclusive, so foundIndex + 1 includes the found level; e.g.
            // prices 10, 20, 30 with level 1 one trip short give 10 + 20 = 30.
            val totalPrice = incentives
                .subList(0, foundIndex + 1)
                .sumOf { it.price }

            Consideration(
                if (foundIndex == incentives.lastIndex) {
                    R.string.quest_last_level_incentive_consideration_text
                } else {
                    R.string.quest_not_last_level_incentive_consideration_text
                },
                level = foundIndex,
                price = totalPrice,
                type = type
            )
        }
    }
}
