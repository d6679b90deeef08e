/*
 * Forwards a batch of message ids to the repository's delivered call and returns its response
 * flow; GetMessagesUsecase passes each page's undelivered ids here.
 */
package com.syvarex.express.ui.messagebox.domain.usecase

import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.ui.messagebox.domain.MessageRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SetMessagesDeliveredUsecase @Inject constructor(private val messageRepository: MessageRepository) {
    operator fun invoke(messageIds: List<Long>): Flow<BaseResponse<Unit>> = messageRepository.setDelivered(messageIds)
}
