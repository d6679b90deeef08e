/*
 * Builds QuestListViewModel from injected dependencies plus a filter list that the assisted
 * factory supplies when it creates this factory. create accepts only QuestListViewModel or one of
 * its supertypes, and any other class throws IllegalArgumentException.
 */
package com.syvarex.express.ui.quest.presentation.questlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.syvarex.express.common.data.errorhandling.ErrorHandler
import com.syvarex.express.ui.quest.domain.model.QuestStatus
import com.syvarex.express.ui.quest.domain.usecase.GetQuestsUsecase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class QuestListViewModelFactory @AssistedInject constructor(
    private val getQuestsUsecase: GetQuestsUsecase,
    private val errorHandler: ErrorHandler,
    @Assisted val questFilter: List<QuestStatus>
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true for QuestListViewModel or a supertype such as ViewModel, which
        // makes the unchecked cast below hold.
        if (modelClass.isAssignableFrom(QuestListViewModel::class.java))
            return QuestListViewModel(getQuestsUsecase, errorHandler, questFilter) as T

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
