/*
 * Builds a quest list item from a domain quest, with an optional minimal mode. Minimal mode drops
 * the consideration hint, the status badge, the end countdown and the detail button. The start
 * countdown and the progress text still follow the status alone. Outside minimal mode, the status
 * badge appears only for statuses other than ACTIVE and INACTIVE, and the detail button appears
 * only for INACTIVE quests.
 */
package com.syvarex.express.ui.quest.presentation.mapper

import com.syvarex.express.ui.quest.domain.model.QuestItem
import com.syvarex.express.ui.quest.domain.model.QuestStatus
import com.syvarex.express.ui.quest.presentation.model.QuestItemUi

object QuestItemMapper {

    /**
     * isMinimalItemRequested defaults to false, so callers get the full item unless they ask
     * otherwise.
     */
    fun map(questItem: QuestItem, isMinimalItemRequested: Boolean = false): QuestItemUi {
        return QuestItemUi(
            id = questItem.id,
            name = questItem.name,
            type = questItem.type,
            totalPrice = questItem.totalPrice,
            totalTrips = questItem.totalTrips,
            totalCompletedTrips = questItem.totalCompletedTrips,
            incentives = IncentiveMapper.map(questItem.incentives, questItem.status),
            numberOfIncentives = questItem.incentives.size,
            status = questItem.status,
            isShowStatus = !isMinimalItemRequested && questItem.status != QuestStatus.ACTIVE
                    && questItem.status != QuestStatus.INACTIVE,
            isShowProgressText = questItem.status == QuestStatus.ACTIVE,
            millisUntilStarting = questItem.millisUntilStarting,
            shouldShowTimeUtilStarting = questItem.status == QuestStatus.INACTIVE,
            millisUntilEnding = questItem.millisUntilEnding,
            shouldShowTimeUtilEnding = !isMinimalItemRequested && questItem.status == QuestStatus.ACTIVE,
            description = questItem.description,
            consideration = if (isMinimalItemRequested) {
                // The hint is skipped entirely in minimal mode, even for an active quest with one
                // trip left.
                null
            } else {
                ConsiderationMapper.map(questItem.incentives, questItem.status, questItem.type)
            },
            shouldShowDetailCta = !isMinimalItemRequested && questItem.status == QuestStatus.INACTIVE
        )
    }
}
