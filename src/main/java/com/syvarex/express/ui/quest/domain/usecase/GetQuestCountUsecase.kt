/*
 * Exposes the quest count as a flow of base responses by handing the call straight to the quest
 * repository.
 */
package com.syvarex.express.ui.quest.domain.usecase

import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.ui.quest.domain.QuestRepository
import com.syvarex.express.ui.quest.domain.model.QuestCount
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetQuestCountUsecase @Inject constructor(
    private val questRepository: QuestRepository
) {
    operator fun invoke(): Flow<BaseResponse<QuestCount>> = questRepository.getQuestCount()
}
