/*
 * Sends a single message id to the repository's seen call and returns its response flow unchanged.
 */
package com.syvarex.express.ui.messagebox.domain.usecase

import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.ui.messagebox.domain.MessageRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SeenMessageUsecase @Inject constructor(private val messageRepository: MessageRepository) {
    operator fun invoke(messageId: Long): Flow<BaseResponse<Unit>> = messageRepository.seenMessage(messageId)
}
