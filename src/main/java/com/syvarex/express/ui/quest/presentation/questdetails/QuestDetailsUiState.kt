/*
 * Models the quest-details screen as one of three states: loading, a mapped quest detail to show,
 * or an error to report.
 */
package com.syvarex.express.ui.quest.presentation.questdetails

import com.syvarex.express.common.commonmodels.BaseError
import com.syvarex.express.ui.quest.presentation.model.QuestDetailUi

sealed interface QuestDetailsUiState {
    object Loading : QuestDetailsUiState
    class Success(val questDetailUi: QuestDetailUi) : QuestDetailsUiState
    class Error(val baseError: BaseError) : QuestDetailsUiState
}
