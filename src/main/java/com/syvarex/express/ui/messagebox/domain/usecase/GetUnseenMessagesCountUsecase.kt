package com.syvarex.express.ui.messagebox.domain.usecase

import com.syvarex.express.ui.messagebox.domain.MessageRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Exposes the unseen-count stream straight from the repository, with no transformation here.
 */
class GetUnseenMessagesCountUsecase @Inject constructor(private val messageRepository: MessageRepository) {
    operator fun invoke(): Flow<Int> = messageRepository.getUnseenMessagesCount()
}
