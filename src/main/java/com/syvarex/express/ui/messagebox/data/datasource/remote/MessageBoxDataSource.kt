/*
 * Defines the message box operations as flows of BaseResponse carrying domain types: paged
 * messages, delivery and seen marking, and the unseen count.
 */
package com.syvarex.express.ui.messagebox.data.datasource.remote

import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.common.commonmodels.PaginationWrapper
import com.syvarex.express.ui.messagebox.domain.model.Message
import com.syvarex.express.ui.messagebox.domain.model.MessageFilter
import kotlinx.coroutines.flow.Flow

interface MessageBoxDataSource {
    /**
     * The page result pairs the message list with an Int, as PaginationWrapper's second type
     * argument.
     */
    fun getMessages(
        pageNumber: Int,
        pageSize: Int,
        messageFilter: MessageFilter,
        isDelivered: Boolean?,
    ): Flow<BaseResponse<PaginationWrapper<List<Message>, Int>>>

    fun setMessagesDelivered(messageIds: List<Long>): Flow<BaseResponse<Unit>>

    fun getUnseenMessagesCount(): Flow<BaseResponse<Int>>

    fun seenMessage(messageId: Long): Flow<BaseResponse<Unit>>
}
