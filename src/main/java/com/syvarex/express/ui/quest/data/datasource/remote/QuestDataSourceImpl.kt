/*
 * Wraps each quest endpoint call in a cold Flow that emits a single value when collected, then
 * turns the raw remote result into a BaseResponse using the shared ErrorHandler. The detail, trip
 * info and count methods map the result themselves and catch thrown errors into
 * BaseResponse.Error. The paginated list hands both mapping and error conversion to
 * mapToIntegerKeyPaginationWrapper. No state is kept between calls beyond the injected service and
 * handler.
 */
package com.syvarex.express.ui.quest.data.datasource.remote

import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.common.commonmodels.PaginationWrapper
import com.syvarex.express.common.data.errorhandling.ErrorHandler
import com.syvarex.express.common.data.mapRemoteModelToBaseResponseJvm
import com.syvarex.express.common.data.mapToBaseResponse
import com.syvarex.express.common.data.mapToIntegerKeyPaginationWrapper
import com.syvarex.express.ui.quest.data.mapper.QuestDetailsToQuestTripInfoMapper
import com.syvarex.express.ui.quest.data.model.request.QuestListRequest
import com.syvarex.express.ui.quest.domain.model.QuestCount
import com.syvarex.express.ui.quest.domain.model.QuestDetail
import com.syvarex.express.ui.quest.domain.model.QuestItem
import com.syvarex.express.ui.quest.domain.model.QuestStatus
import com.syvarex.express.ui.quest.domain.model.QuestTripInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class QuestDataSourceImpl @Inject constructor(
    private val questApiService: QuestApiService, private val errorHandler: ErrorHandler
) : QuestDataSource {

    override fun getQuests(
        pageNumber: Int, pageSize: Int, questStatusFilter: List<QuestStatus>
    ): Flow<BaseResponse<PaginationWrapper<List<QuestItem>, Int>>> {
        // The request is sent only when the flow is collected. QuestListRequest turns page number,
        // page size and status filter into the parameters given to getQuestList.
        return flow {
            emit(
                questApiService.getQuestList(
                    QuestListRequest(
                        pageNumber, pageSize, questStatusFilter
                    ).getParameters()
                )
            )
        }.mapToIntegerKeyPaginationWrapper(errorHandler)
    }

    override fun getQuestDetails(id: Long): Flow<BaseResponse<QuestDetail>> {
        return flow {
            emit(questApiService.getQuestDetails(id))
        }.map {
            // The generic mapper's result is cast to the detail response type that callers
            // receive.
            it.mapRemoteModelToBaseResponseJvm(errorHandler) as BaseResponse<QuestDetail>
        }.catch {
            // Because catch sits after map, it covers failures from both the network call and the
            // mapping. Callers get an Error value instead of a thrown exception, but errors raised
            // downstream of this flow are not caught here.
            emit(BaseResponse.Error(errorHandler.getError(it)))
        }
    }

    override fun getQuestTripInfo(tripId: Long): Flow<BaseResponse<QuestTripInfo>> {
        return flow {
            emit(questApiService.getQuestTripInfo(tripId))
        }.map {
            (it.mapToBaseResponse(errorHandler) { questDetailsRemote ->
                QuestDetailsToQuestTripInfoMapper.map(questDetailsRemote)
            })
        }.catch {
            emit(BaseResponse.Error(errorHandler.getError(it)))
        }
    }

    /**
     * Only the count field of the remote model is carried into the domain QuestCount.
     */
    override fun getQuestCount(): Flow<BaseResponse<QuestCount>> {
        return flow {
            emit(questApiService.getQuestCount())
        }.map {
            (it.mapToBaseResponse(errorHandler) { questCountRemote ->
                QuestCount(questCountRemote.count)
            })
        }.catch {
            emit(BaseResponse.Error(errorHandler.getError(it)))
        }
    }
}
