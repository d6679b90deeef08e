/*
 * Dagger implements create, passing the runtime filter list into a new QuestListViewModelFactory.
 */
package com.syvarex.express.ui.quest.presentation.questlist

import com.syvarex.express.ui.quest.domain.model.QuestStatus
import dagger.assisted.AssistedFactory

@AssistedFactory
interface QuestListViewModelAssistedFactory {
    fun create(questFilter: List<QuestStatus>): QuestListViewModelFactory
}
