/*
 * Asks the repository to refresh the unseen-message count; it takes no input, so the new value is
 * decided by the repository.
 */
package com.syvarex.express.ui.messagebox.domain.usecase

import com.syvarex.express.ui.messagebox.domain.MessageRepository
import javax.inject.Inject

class UpdateUnseenMessagesCountUsecase @Inject constructor(private val messageRepository: MessageRepository) {
    suspend operator fun invoke() = messageRepository.updateUnseenMessagesCount()
}
