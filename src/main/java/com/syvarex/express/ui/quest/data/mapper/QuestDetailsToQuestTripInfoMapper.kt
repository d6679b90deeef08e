/*
 * Turns a remote quest detail into the domain trip-info model. It splits the incentive tiers
 * against the quest's total progress and derives the completed-trip total from the per-tier
 * results. It also converts the status string.
 */
package com.syvarex.express.ui.quest.data.mapper

import com.syvarex.express.ui.quest.data.model.response.QuestDetailRemote
import com.syvarex.express.ui.quest.data.model.response.mapToDomain
import com.syvarex.express.ui.quest.domain.model.QuestTripInfo

object QuestDetailsToQuestTripInfoMapper{
    fun map(questDetailRemote: QuestDetailRemote): QuestTripInfo {
        // A null incentive list becomes empty, which makes totalCompletedTrips 0.
        val incentive = (questDetailRemote.incentives?: emptyList()).mapToDomain(questDetailRemote.totalProgress)
        return QuestTripInfo(
            id = questDetailRemote.id,
            description = questDetailRemote.description,
            type = questDetailRemote.type,
            totalPrice = questDetailRemote.totalPrice,
            totalTrips = questDetailRemote.tripsCount,
            totalCompletedTrips = incentive.sumOf { it.completedTripsCount },
            incentives = incentive,
            status = QuestStatusMapper.map(questDetailRemote.status)
        )
    }
}
