/*
 * Specializes the shared quest list fragment for the active tab, giving it a happy empty-state
 * icon and message and the statuses it filters by.
 */
package com.syvarex.express.ui.quest.presentation.questlist

import com.syvarex.express.R
import com.syvarex.express.databinding.LayoutEmptyBinding
import com.syvarex.express.ui.quest.domain.model.QuestStatus

class ActiveQuestsFragment:ListOfQuestFragment() {

    override fun setupEmptyLayout(emptyLayout: LayoutEmptyBinding) {
        emptyLayout.lytEmptyIvIcon.setImageResource(R.drawable.svg_empty_quest_happy)
        emptyLayout.lytEmptyTvMessage.setText(R.string.quest_activeQuests_empty_text)
    }

    override fun getQuestStatusFilters(): List<QuestStatus> {
        // Inactive quests are kept on this tab alongside active ones.
        return listOf(QuestStatus.ACTIVE, QuestStatus.INACTIVE)
    }
}
