/*
 * Hands a given unseen-message count to the repository; the suspend call returns whatever the
 * repository's setter returns.
 */
package com.syvarex.express.ui.messagebox.domain.usecase

import com.syvarex.express.ui.messagebox.domain.MessageRepository
import javax.inject.Inject

class SetUnseenMessageCountUsecase @Inject constructor(private val messageRepository: MessageRepository) {
    suspend operator fun invoke(count: Int) = messageRepository.setUnseenMessagesCount(count)
}
