/*
 * Serves quest data to the domain layer by forwarding each call unchanged to the remote quest data
 * source. No method adds caching, mapping or error handling, so what happens on failure, and when
 * the request actually runs, depends on the data source's flows and on when callers collect them.
 */
package com.syvarex.express.ui.quest.data

import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.common.commonmodels.PaginationWrapper
import com.syvarex.express.ui.quest.data.datasource.remote.QuestDataSource
import com.syvarex.express.ui.quest.domain.QuestRepository
import com.syvarex.express.ui.quest.domain.model.QuestCount
import com.syvarex.express.ui.quest.domain.model.QuestDetail
import com.syvarex.express.ui.quest.domain.model.QuestItem
import com.syvarex.express.ui.quest.domain.model.QuestStatus
import com.syvarex.express.ui.quest.domain.model.QuestTripInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class QuestRepositoryImpl @Inject constructor(private val questDataSource: QuestDataSource) : QuestRepository {
    /**
     * Page number, page size and the status filter pass straight through, including an empty
     * filter, so their bounds and meaning are enforced only by the data source.
     */
    override fun getQuests(
        pageNumber: Int,
        pageSize: Int,
        questStatusFilter: List<QuestStatus>
    ): Flow<BaseResponse<PaginationWrapper<List<QuestItem>, Int>>> =
        questDataSource.getQuests(pageNumber, pageSize, questStatusFilter)

    override fun getQuestDetails(id: Long): Flow<BaseResponse<QuestDetail>> =
        questDataSource.getQuestDetails(id)

    /**
     * This lookup is keyed by trip id, not by quest id.
     */
    override fun getQuestTripInfo(tripId: Long): Flow<BaseResponse<QuestTripInfo>> =
        questDataSource.getQuestTripInfo(tripId)

    override fun getQuestCount(): Flow<BaseResponse<QuestCount>> =
        questDataSource.getQuestCount()
}
