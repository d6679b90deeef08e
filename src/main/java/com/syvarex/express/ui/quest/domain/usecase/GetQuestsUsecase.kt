/*
 * Requests one page of quests from the repository, passing the page number, page size and status
 * filter through unchanged.
 */
package com.syvarex.express.ui.quest.domain.usecase

import com.syvarex.express.ui.quest.domain.QuestRepository
import com.syvarex.express.ui.quest.domain.model.QuestStatus
import javax.inject.Inject

class GetQuestsUsecase @Inject constructor(
    private val questRepository: QuestRepository
) {
    operator fun invoke(
        pageNumber: Int,
        pageSize: Int,
        questStatusFilter: List<QuestStatus> = listOf()
    ) =
        questRepository.getQuests(
            pageNumber = pageNumber,
            pageSize,
            questStatusFilter
        )
}
