/*
 * Implements MessageRepository by passing message calls to the remote data source and keeping the
 * unseen-message count in local preferences. getMessages, seenMessage and setDelivered forward
 * their arguments and return the data source's flows unchanged. The unseen count moves one way:
 * updateUnseenMessagesCount fetches it remotely and stores it through setUnseenMessagesCount, and
 * getUnseenMessagesCount exposes the stored value as a flow.
 */
package com.syvarex.express.ui.messagebox.data

import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.common.commonmodels.PaginationWrapper
import com.syvarex.express.ui.messagebox.data.datasource.local.UnseenMessagesCountPreferences
import com.syvarex.express.ui.messagebox.data.datasource.remote.MessageBoxDataSource
import com.syvarex.express.ui.messagebox.domain.MessageRepository
import com.syvarex.express.ui.messagebox.domain.model.Message
import com.syvarex.express.ui.messagebox.domain.model.MessageFilter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MessageRepositoryImpl @Inject constructor(
    private val messageBoxDataSource: MessageBoxDataSource,
    private val unseenMessagesCountPreferences: UnseenMessagesCountPreferences,
) : MessageRepository {

    override fun getMessages(
        pageNumber: Int,
        pageSize: Int,
        messageFilter: MessageFilter,
        isDelivered: Boolean?
    ): Flow<BaseResponse<PaginationWrapper<List<Message>, Int>>> {
        return messageBoxDataSource.getMessages(
            pageNumber = pageNumber,
            pageSize = pageSize,
            messageFilter = messageFilter,
            isDelivered = isDelivered
        )
    }

    override fun seenMessage(messageId: Long): Flow<BaseResponse<Unit>> {
        return messageBoxDataSource.seenMessage(messageId = messageId)
    }

    override fun setDelivered(messageIds: List<Long>): Flow<BaseResponse<Unit>> {
        return messageBoxDataSource.setMessagesDelivered(messageIds = messageIds)
    }

    /**
     * Reads from preferences only, so it reflects the last stored count rather than the server's
     * current one.
     */
    override fun getUnseenMessagesCount(): Flow<Int?> {
        return unseenMessagesCountPreferences.unseenMessagesCountFlow
    }

    /**
     * Suspends until the remote flow completes; only a Success whose data is non-null is stored.
     * For example, Success with data 3 stores 3, while Success with null data or any other
     * response leaves the stored count unchanged.
     */
    override suspend fun updateUnseenMessagesCount() {
        messageBoxDataSource.getUnseenMessagesCount().collect { response ->
            when (response) {
                is BaseResponse.Success -> {
                    response.data?.let {
                        setUnseenMessagesCount(count = it)
                    }
                }
                else -> {}
            }
        }
    }

    override suspend fun setUnseenMessagesCount(count: Int) {
        unseenMessagesCountPreferences.setUnseenMessagesCount(count)
    }
}
