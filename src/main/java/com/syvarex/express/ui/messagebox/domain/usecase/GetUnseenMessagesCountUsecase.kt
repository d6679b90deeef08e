package com.syvarex.express.ui.messagebox.domain.usecase

import com.syvarex.express.ui.messagebox.domain.MessageRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Exposes the repository's unseen-count stream; a count never stored is read as 0.
 */
class GetUnseenMessagesCountUsecase @Inject constructor(private val messageRepository: MessageRepository) {
    operator fun invoke(): Flow<Int> = messageRepository.getUnseenMessagesCount().map { it ?: 0 }
}
