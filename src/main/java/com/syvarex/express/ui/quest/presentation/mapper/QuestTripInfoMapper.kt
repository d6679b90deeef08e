/*
 * Maps a trip notification payload into its card model. It chooses a completed or in-progress
 * title by comparing completed trips with total trips. A completed quest hides the progress card
 * and shows the quest icon, and the details button appears once at least one trip is done.
 */
package com.syvarex.express.ui.quest.presentation.mapper

import com.syvarex.express.R
import com.syvarex.express.ui.quest.domain.model.QuestStatus
import com.syvarex.express.ui.quest.domain.model.QuestTripInfo
import com.syvarex.express.ui.quest.presentation.model.QuestTripInfoUi

object QuestTripInfoMapper {

    fun map(
        questNotifyTrip: QuestTripInfo
    ) : QuestTripInfoUi {

        // The status is fixed to ACTIVE, so every incentive is kept and marked active whatever the
        // quest's real state.
        val incentives = IncentiveMapper.map(questNotifyTrip.incentives, QuestStatus.ACTIVE)
        val showNumberOfTrips = questNotifyTrip.totalCompletedTrips != 0
        // The comparison is exact, so a completed count above the total is not complete, while
        // zero of zero trips counts as complete.
        val isComplete = questNotifyTrip.totalCompletedTrips == questNotifyTrip.totalTrips

        return QuestTripInfoUi(
            id = questNotifyTrip.id,
            title = if(isComplete){
                R.string.quest_questNotifyTrip_titleCompleted
            } else {
                R.string.quest_questNotifyTrip_titleProgress
            },
            description = questNotifyTrip.description,
            type = questNotifyTrip.type,
            totalPrice = questNotifyTrip.totalPrice,
            totalTrips = questNotifyTrip.totalTrips,
            totalCompletedTrips = questNotifyTrip.totalCompletedTrips,
            incentives = incentives,
            numberOfIncentives = questNotifyTrip.incentives.size,
            shouldShowProgressCard = !isComplete,
            shouldShowDetailsButton = showNumberOfTrips,
            shouldShowQuestIcon = isComplete
        )
    }
}
