/*
 * Assembles the quest detail screen state from a domain quest detail. The incentive list,
 * consideration hint and earnings text come from the other mappers in this package, and the
 * visibility flags come from the status. INACTIVE quests show a countdown to the start and hide
 * the progress text and the end countdown; every other status does the reverse.
 */
package com.syvarex.express.ui.quest.presentation.mapper

import com.syvarex.express.ui.quest.domain.model.Incentive
import com.syvarex.express.ui.quest.domain.model.QuestDetail
import com.syvarex.express.ui.quest.domain.model.QuestStatus
import com.syvarex.express.ui.quest.presentation.model.QuestDetailUi

object QuestDetailMapper {

    fun map(questDetail: QuestDetail): QuestDetailUi {
        // For an INACTIVE quest this list is empty, which hides both the multi progress bar and
        // the active steps.
        val incentives = IncentiveMapper.map(questDetail.incentives, questDetail.status)
        // This is computed on the domain list, so it is found even when the UI list is empty. A
        // value of -1 means every level is complete, and the current index then falls back to the
        // last UI incentive; e.g. three completed levels give index 2.
        val startLevelIndex = findFirstNotIncompletedLevel(questDetail.incentives)

        // numberOfIncentives counts domain incentives, so it stays nonzero even when INACTIVE
        // empties the UI incentive list.
        return QuestDetailUi(
            id = questDetail.id,
            name = questDetail.name,
            type = questDetail.type,
            allocation = questDetail.allocation,
            displayingDate = questDetail.displayingDate,
            displayingTime = questDetail.displayingTime,
            totalPrice = questDetail.totalPrice,
            totalTrips = questDetail.totalTrips,
            totalCompletedTrips = questDetail.totalCompletedTrips,
            incentives = incentives,
            numberOfIncentives = questDetail.incentives.size,
            currentIncentiveIndex = if (startLevelIndex == -1) incentives.lastIndex else startLevelIndex,
            status = questDetail.status,
            isShowProgressText = questDetail.status != QuestStatus.INACTIVE,
            millisUntilStarting = questDetail.millisUntilStarting,
            shouldShowTimeUtilStarting = questDetail.status == QuestStatus.INACTIVE,
            millisUntilEnding = questDetail.millisUntilEnding,
            shouldShowTimeUtilEnding = questDetail.status != QuestStatus.INACTIVE,
            consideration = ConsiderationMapper.map(
                questDetail.incentives,
                questDetail.status,
                questDetail.type
            ),
            earningText = EarningQuestMapper.map(questDetail.incentives, questDetail.type),
            shouldShowActiveSteps = incentives.size > 1,
            shouldShowMultiProgressBar = incentives.isNotEmpty(),
            extraDescriptions = questDetail.extraDescriptions
        )
    }

    /**
     * Returns the first level that still has trips to do, or -1 when the list is empty or all
     * levels are done; a level whose completed count exceeds its total counts as done.
     */
    private fun findFirstNotIncompletedLevel(incentives: List<Incentive>): Int {
        return incentives
            .indexOfFirst { incentive ->
                incentive.completedTripsCount < incentive.totalTripsCount
            }
    }
}
