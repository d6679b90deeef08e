/*
 * Fetches one quest's details by id, forwarding the call unchanged to the quest repository.
 */
package com.syvarex.express.ui.quest.domain.usecase

import com.syvarex.express.ui.quest.domain.QuestRepository
import javax.inject.Inject

class GetQuestDetailsUsecase @Inject constructor(
    private val questRepository: QuestRepository
) {
    operator fun invoke(id: Long) = questRepository.
    getQuestDetails(id)
}
