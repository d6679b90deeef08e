/*
 * Fetches one quest's details through the injected use case and exposes the outcome as a StateFlow
 * the screen observes. Each result the use case emits replaces the state with Success, mapped for
 * display, or Error. retryLoading resets the state to Loading before requesting again.
 */
package com.syvarex.express.ui.quest.presentation.questdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.ui.quest.domain.model.QuestDetail
import com.syvarex.express.ui.quest.domain.usecase.GetQuestDetailsUsecase
import com.syvarex.express.ui.quest.presentation.mapper.QuestDetailMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class QuestDetailsViewModel @Inject constructor(val getQuestDetailsUsecase: GetQuestDetailsUsecase) : ViewModel() {

    /**
     * The initial value is Loading, so collectors see a loading state before any result arrives.
     */
    private val _questDetailsUiState = MutableStateFlow<QuestDetailsUiState>(QuestDetailsUiState.Loading)
    val questDetailsUiState: StateFlow<QuestDetailsUiState> = _questDetailsUiState

    fun requestQuestDetails(id: Long) {
        viewModelScope.launch {
            // A result that is neither Error nor Success falls to the empty branch and leaves the
            // state unchanged.
            getQuestDetailsUsecase(id).collect { result: BaseResponse<QuestDetail> ->
                when (result) {
                    is BaseResponse.Error -> {
                        _questDetailsUiState.emit(QuestDetailsUiState.Error(result.error))
                    }
                    is BaseResponse.Success -> {
                        val data = result.data!!
                        val uiState = QuestDetailsUiState.Success(QuestDetailMapper.map(data))
                        _questDetailsUiState.emit(uiState)
                    }
                    else -> {}
                }
            }
        }
    }

    fun retryLoading(id: Long){
        viewModelScope.launch {
            // Emitting Loading first replaces the previous Error on screen before the new
            // request's results arrive.
            _questDetailsUiState.emit(QuestDetailsUiState.Loading)
            requestQuestDetails(id)
        }
    }


}
