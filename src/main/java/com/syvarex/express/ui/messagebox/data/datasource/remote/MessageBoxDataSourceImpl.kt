/*
 * Wraps each message API call in a cold Flow that emits a single result and converts the raw API
 * response into a BaseResponse using the shared errorHandler. The network call runs only when the
 * flow is collected. getMessages hands this conversion to mapToIntegerKeyPaginationWrapper. The
 * other three methods map with mapUnitToBaseResponse or mapToBaseResponse, then use catch to turn
 * exceptions thrown upstream into BaseResponse.Error.
 */
package com.syvarex.express.ui.messagebox.data.datasource.remote

import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.common.commonmodels.PaginationWrapper
import com.syvarex.express.common.data.errorhandling.ErrorHandler
import com.syvarex.express.common.data.mapToBaseResponse
import com.syvarex.express.common.data.mapToIntegerKeyPaginationWrapper
import com.syvarex.express.common.data.mapUnitToBaseResponse
import com.syvarex.express.ui.messagebox.data.model.GetAllMessagesRequest
import com.syvarex.express.ui.messagebox.data.model.SeenMessageRequest
import com.syvarex.express.ui.messagebox.data.model.SetMessagesDeliveredRequest
import com.syvarex.express.ui.messagebox.domain.model.Message
import com.syvarex.express.ui.messagebox.domain.model.MessageFilter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class MessageBoxDataSourceImpl @Inject constructor(
    private val messageBoxApiService: MessageBoxApiService,
    val errorHandler: ErrorHandler
) : MessageBoxDataSource {

    override fun getMessages(
        pageNumber: Int,
        pageSize: Int,
        messageFilter: MessageFilter,
        isDelivered: Boolean?
    ): Flow<BaseResponse<PaginationWrapper<List<Message>, Int>>> =
        flow {
            emit(
                GetAllMessagesRequest(
                    page = pageNumber,
                    pageSize = pageSize,
                    filter = messageFilter,
                    isDelivered = isDelivered
                ).run {
                    // getParameters turns the request fields into the API's parameter form inside
                    // run, and the request object is not kept afterwards.
                    messageBoxApiService.getAllMessages(getParameters())
                }
            )
        }.mapToIntegerKeyPaginationWrapper(errorHandler)

    override fun seenMessage(messageId: Long): Flow<BaseResponse<Unit>> = flow {
        // The endpoint takes a list of ids, so a single id is wrapped in a one-element list.
        emit(
            messageBoxApiService.seeMessage(
                SeenMessageRequest(listOf(messageId))
            )
        )
    }
        .map { it.mapUnitToBaseResponse(errorHandler) }
        .catch { emit(BaseResponse.Error(errorHandler.getError(it))) }

    override fun setMessagesDelivered(messageIds: List<Long>): Flow<BaseResponse<Unit>> = flow {
        emit(
            messageBoxApiService.setDelivered(
                SetMessagesDeliveredRequest(messageIds)
            )
        )
    }
        .map { it.mapUnitToBaseResponse(errorHandler) }
        .catch { emit(BaseResponse.Error(errorHandler.getError(it))) }

    override fun getUnseenMessagesCount(): Flow<BaseResponse<Int>> = flow {
        emit(messageBoxApiService.getUnseenMessagesCount())
    }
        .map { apiResponse ->
            apiResponse.mapToBaseResponse(errorHandler) {
                // The count is read from the "count" key of the response body.
                it["count"]
            }
        }
        .catch { emit(BaseResponse.Error(errorHandler.getError(it))) }
}
