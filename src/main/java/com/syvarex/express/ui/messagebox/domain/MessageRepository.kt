/*
 * Declares the message box data operations: paged message fetches by filter and delivery state, a
 * locally held unseen count that can be refreshed, set and observed, and marking messages seen or
 * delivered, each result exposed as a flow.
 */
package com.syvarex.express.ui.messagebox.domain

import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.common.commonmodels.PaginationWrapper
import com.syvarex.express.ui.messagebox.domain.model.Message
import com.syvarex.express.ui.messagebox.domain.model.MessageFilter
import kotlinx.coroutines.flow.Flow

interface MessageRepository {
    fun getMessages(
        pageNumber: Int,
        pageSize: Int,
        messageFilter: MessageFilter,
        isDelivered: Boolean?
    ): Flow<BaseResponse<PaginationWrapper<List<Message>, Int>>>

    suspend fun updateUnseenMessagesCount()
    suspend fun setUnseenMessagesCount(count: Int)
    fun getUnseenMessagesCount(): Flow<Int?>
    fun seenMessage(messageId: Long): Flow<BaseResponse<Unit>>
    fun setDelivered(messageIds: List<Long>): Flow<BaseResponse<Unit>>
}
