/*
 * Fetches one page of messages from the repository and reports each page's undelivered message ids
 * before that page reaches the caller. The reporting flow is collected inside onEach, so every
 * emission waits for the delivered call to finish. When that call succeeds, the page's messages
 * are marked delivered in place, so downstream sees the updated flags.
 */
package com.syvarex.express.ui.messagebox.domain.usecase

import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.common.commonmodels.isSuccessful
import com.syvarex.express.common.commonmodels.PaginationWrapper
import com.syvarex.express.ui.messagebox.domain.MessageRepository
import com.syvarex.express.ui.messagebox.domain.model.Message
import com.syvarex.express.ui.messagebox.domain.model.MessageFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class GetMessagesUsecase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val setMessagesDeliveredUsecase: SetMessagesDeliveredUsecase
) {
    operator fun invoke(
        pageNumber: Int,
        pageSize: Int,
        messageFilter: MessageFilter,
        isDelivered: Boolean? = null
    ): Flow<BaseResponse<PaginationWrapper<List<Message>, Int>>> =
        messageRepository.getMessages(
            pageNumber,
            pageSize,
            messageFilter,
            isDelivered
        ).onEach { result ->
            // Report the not yet delivered messages and mark the page as delivered once that succeeds
            if (result is BaseResponse.Success){
                // A null wrapper or list skips reporting; a page with ids 4, 5, 6 where only 5 is
                // delivered reports [4, 6].
                result.data?.data?.filter { it.isDelivered.not() }?.map { it.id }?.let { nonSeenIds: List<Long> ->
                    if (nonSeenIds.isNotEmpty())
                        // An empty id list sends no request.
                        setMessagesDeliveredUsecase(nonSeenIds).onEach { response ->
                            if (response.isSuccessful)
                                // Every message on the page is flagged, not only the reported
                                // ones.
                                result.data.data.forEach {
                                    it.isDelivered = true
                                }
                        }.collect()
                }
            }
        }
}
