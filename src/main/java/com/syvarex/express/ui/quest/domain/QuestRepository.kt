/*
 * Domain contract for quest data: each call returns a Flow of BaseResponse-wrapped models for the
 * quest count, one quest's details, a filtered page of quests, or trip info.
 */
package com.syvarex.express.ui.quest.domain

import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.common.commonmodels.PaginationWrapper
import com.syvarex.express.ui.quest.domain.model.QuestCount
import com.syvarex.express.ui.quest.domain.model.QuestDetail
import com.syvarex.express.ui.quest.domain.model.QuestItem
import com.syvarex.express.ui.quest.domain.model.QuestStatus
import com.syvarex.express.ui.quest.domain.model.QuestTripInfo
import kotlinx.coroutines.flow.Flow

interface QuestRepository {

    fun getQuestCount(): Flow<BaseResponse<QuestCount>>

    fun getQuestDetails(id: Long): Flow<BaseResponse<QuestDetail>>

    /**
     * The page comes in a PaginationWrapper that pairs the item list with an Int.
     */
    fun getQuests(
        pageNumber: Int,
        pageSize: Int,
        questStatusFilter: List<QuestStatus>
    ): Flow<BaseResponse<PaginationWrapper<List<QuestItem>, Int>>>

    fun getQuestTripInfo(tripId: Long): Flow<BaseResponse<QuestTripInfo>>

}
