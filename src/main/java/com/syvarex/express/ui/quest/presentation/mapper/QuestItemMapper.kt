package com.syvarex.express.ui.quest.presentation.mapper

import com.syvarex.express.ui.quest.domain.model.QuestItem
import com.syvarex.express.ui.quest.domain.model.QuestStatus
import com.syvarex.express.ui.quest.presentation.model.QuestItemUi

object QuestItemMapper {

    fun map(questItem: QuestItem, isMinimalItemRequested: Boolean = false): QuestItemUi {
        return QuestItemUi(
            id = questItem.id,
            name = questItem.name,
            type = questItem.type,
            totalPrice = questItem.totalPrice,
            totalTripsCount = questItem.totalTrips,
            totalTripsCompletedCount = questItem.totalCompletedTrips,
            incentives = IncentiveMapper.map(questItem.incentives, questItem.status),
            incentivesInitialCount = questItem.incentives.size,
            status = questItem.status,
            isOtherStatus = !isMinimalItemRequested && questItem.status != QuestStatus.ACTIVE
                    && questItem.status != QuestStatus.INACTIVE,
            showTimer = questItem.status == QuestStatus.ACTIVE,
            startTimer = questItem.millisUntilStarting,
            showDetails = questItem.status == QuestStatus.INACTIVE,
            endTimer = questItem.millisUntilEnding,
            showConsideration = !isMinimalItemRequested && questItem.status == QuestStatus.ACTIVE,
            description = questItem.description,
            consideration = if (isMinimalItemRequested) {
                // Minimal items skip the consideration entirely, matching showConsideration being
                // false.
                null
            } else {
                ConsiderationMapper.map(questItem.incentives, questItem.status, questItem.type)
            },
            hasEarning = !isMinimalItemRequested && questItem.status == QuestStatus.INACTIVE
        )
    }
}
