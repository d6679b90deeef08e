/*
 * Specializes the shared quest list fragment for the history tab, with a sad empty-state icon and
 * message.
 */
package com.syvarex.express.ui.quest.presentation.questlist

import com.syvarex.express.R
import com.syvarex.express.databinding.LayoutEmptyBinding
import com.syvarex.express.ui.quest.domain.model.QuestStatus

class QuestHistoryFragment : ListOfQuestFragment() {

    override fun setupEmptyLayout(emptyLayout: LayoutEmptyBinding) {
        emptyLayout.lytEmptyIvIcon.setImageResource(R.drawable.svg_empty_quest_sad)
        emptyLayout.lytEmptyTvMessage.setText(R.string.quest_questHistory_empty_text)
    }

    override fun getQuestStatusFilters(): List<QuestStatus> {
        // Finished quests, both completed and in-completed, make up the history tab.
        return listOf(QuestStatus.COMPLETED, QuestStatus.IN_COMPLETED)
    }
}
