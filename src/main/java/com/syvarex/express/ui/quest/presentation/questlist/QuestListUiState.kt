/*
 * Screen states for a quest list: a skeleton placeholder, an empty state, or content that is a
 * page of quests, an error with its pagination key, or loading.
 */
package com.syvarex.express.ui.quest.presentation.questlist

import com.syvarex.express.common.commonmodels.BaseError
import com.syvarex.express.common.commonmodels.PaginationWrapper
import com.syvarex.express.ui.quest.presentation.model.QuestItemUi

sealed interface QuestListUiState{

    object Skeleton : QuestListUiState
    object Empty : QuestListUiState
    sealed interface Content: QuestListUiState{
        class Success(val pagedQuestItems: PaginationWrapper<List<QuestItemUi>, Int>): Content
        class Error(val baseError:BaseError, val paginationKey:Int): Content
        object Loading: Content
    }
}
