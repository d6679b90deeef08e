package com.syvarex.express.ui.quest.presentation.mapper

import com.syvarex.express.ui.quest.domain.model.Incentive
import com.syvarex.express.ui.quest.domain.model.QuestDetail
import com.syvarex.express.ui.quest.domain.model.QuestStatus
import com.syvarex.express.ui.quest.presentation.model.QuestDetailUi

object QuestDetailMapper {

    fun map(questDetail: QuestDetail): QuestDetailUi {
        val incentives = IncentiveMapper.map(questDetail.incentives, questDetail.status)
        // Looked up on the raw levels, since IncentiveMapper returns an empty list for INACTIVE
        // quests.
        val startLevelIndex = findFirstNotIncompletedLevel(questDetail.incentives)

        return QuestDetailUi(
            id = questDetail.id,
            name = questDetail.name,
            type = questDetail.type,
            allocation = questDetail.allocation,
            displayingDate = questDetail.displayingDate,
            displayingTime = questDetail.displayingTime,
            totalPrice = questDetail.totalPrice,
            totalTripsCount = questDetail.totalTrips,
            totalTripsCompletedCount = questDetail.totalCompletedTrips,
            incentives = incentives,
            incentivesInitialCount = questDetail.incentives.size,
            startLevelIndex = if (startLevelIndex == -1) incentives.lastIndex else startLevelIndex,
            status = questDetail.status,
            showTimer = questDetail.status != QuestStatus.INACTIVE,
            startTimer = questDetail.millisUntilStarting,
            showConsideration = questDetail.status == QuestStatus.INACTIVE,
            endTimer = questDetail.millisUntilEnding,
            showEarning = questDetail.status != QuestStatus.INACTIVE,
            consideration = ConsiderationMapper.map(
                questDetail.incentives,
                questDetail.status,
                questDetail.type
            ),
            earning = EarningQuestMapper.map(questDetail.incentives, questDetail.type),
            canExpanded = incentives.size > 1,
            hasIncentive = incentives.isNotEmpty(),
            extraDescriptions = questDetail.extraDescriptions
        )
    }

    /**
     * Returns the index of the first level with trips left, or -1 when all are complete or the
     * list is empty.
     */
    private fun findFirstNotIncompletedLevel(incentives: List<Incentive>): Int {
        return incentives
            .indexOfFirst { incentive ->
                incentive.completedTripsCount < incentive.totalTripsCount
            }
    }
}
