/*
 * Wraps each domain incentive in its UI model with an active flag that is false only for
 * IN_COMPLETED quests, while INACTIVE quests yield an empty list.
 */
package com.syvarex.express.ui.quest.presentation.mapper

import com.syvarex.express.ui.quest.domain.model.Incentive
import com.syvarex.express.ui.quest.domain.model.QuestStatus
import com.syvarex.express.ui.quest.presentation.model.IncentiveUi

object IncentiveMapper {

    fun map(
        incentives: List<Incentive>,
        status: QuestStatus
    ) : List<IncentiveUi> {

        return when(status) {

            // Every other status, ACTIVE included, keeps all incentives in their original order.
            QuestStatus.INACTIVE -> emptyList()

            else -> incentives
                .map { incentive ->
                    IncentiveUi(
                        incentive,
                        status != QuestStatus.IN_COMPLETED
                    )
                }
        }
    }
}
