/*
 * Defines the quest data contract that the rest of the app consumes. Each call returns a Flow of
 * BaseResponse that carries domain models rather than the remote ones, so any implementation must
 * do the mapping from remote to domain.
 */
package com.syvarex.express.ui.quest.data.datasource.remote

import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.common.commonmodels.PaginationWrapper
import com.syvarex.express.ui.quest.domain.model.QuestCount
import com.syvarex.express.ui.quest.domain.model.QuestDetail
import com.syvarex.express.ui.quest.domain.model.QuestItem
import com.syvarex.express.ui.quest.domain.model.QuestStatus
import com.syvarex.express.ui.quest.domain.model.QuestTripInfo
import kotlinx.coroutines.flow.Flow

interface QuestDataSource {

    /**
     * Statuses are passed as domain values; the list is wrapped in a PaginationWrapper keyed by
     * Int.
     */
    fun getQuests(
        pageNumber: Int,
        pageSize: Int,
        questStatusFilter: List<QuestStatus>
    ): Flow<BaseResponse<PaginationWrapper<List<QuestItem>, Int>>>


    /**
     * Yields QuestTripInfo, although the API returns a detail model for a trip.
     */
    fun getQuestTripInfo(
        tripId: Long
    ): Flow<BaseResponse<QuestTripInfo>>

    fun getQuestDetails(
        id: Long
    ): Flow<BaseResponse<QuestDetail>>

    fun getQuestCount(
    ): Flow<BaseResponse<QuestCount>>
}
