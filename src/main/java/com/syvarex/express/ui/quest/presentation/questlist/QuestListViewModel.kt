/*
 * Drives a paged quest list screen by pairing a paginator with a state flow that the UI observes.
 * The paginator asks the use case for pages of ten quests, filtered by the given statuses,
 * starting at page 1. Its callbacks turn each response into a UI state: mapped items become
 * Content.Success, an empty first page becomes Empty, and failures become Content.Error carrying
 * the page key. The init block starts the first load. paginatorJob holds the most recently
 * launched load so that onReset can cancel it.
 */
package com.syvarex.express.ui.quest.presentation.questlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.common.commonmodels.PaginationWrapper
import com.syvarex.express.common.data.errorhandling.ErrorHandler
import com.syvarex.express.common.pagination.PaginationThrowable
import com.syvarex.express.ui.quest.domain.model.QuestItem
import com.syvarex.express.ui.quest.domain.model.QuestStatus
import com.syvarex.express.ui.quest.domain.usecase.GetQuestsUsecase
import com.syvarex.express.ui.quest.presentation.mapper.QuestItemMapper
import com.syvarex.express.util.pagination.FlowPaginator
import com.syvarex.express.util.pagination.ResultType
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class QuestListViewModel @Inject constructor(
    getQuestsUsecase: GetQuestsUsecase,
    private val errorHandler: ErrorHandler,
    private val questFilters: List<QuestStatus>
) : ViewModel() {

    /**
     * Starts as Skeleton, so placeholders show until the first callback emits.
     */
    private val _questUiState = MutableStateFlow<QuestListUiState>(QuestListUiState.Skeleton)
    val questUiState: StateFlow<QuestListUiState> = _questUiState

    private var paginatorJob: Job? = null

    private val paginator = FlowPaginator<Int, BaseResponse<PaginationWrapper<List<QuestItem>, Int>>>(
        initialKey = 1,
        onRequestNextPage = { nextPageNumber ->
            getQuestsUsecase(nextPageNumber, 10, questFilters)
        },
        getNextKey = { baseResponse ->
            if (baseResponse is BaseResponse.Success) {
                // An error response or a success with null data gives a null next key.
                baseResponse.data?.nextPageIndicator
            } else null
        },
        onError = { throwable, currentKey ->
            val baseError = if (throwable is PaginationThrowable) {
                throwable.baseError
            } else {
                errorHandler.getError(throwable)
            }
            _questUiState.emit(QuestListUiState.Content.Error(baseError, currentKey))
        },
        onResult = { response, _ ->
            when (response) {
                is BaseResponse.Error -> ResultType.Error(PaginationThrowable(response.error))
                is BaseResponse.Success -> {
                    val wrapper = response.data
                    // Only an empty first page counts as Empty. For example, currentPageIndicator
                    // 1 with no items emits Empty, while page 3 with no items emits Success with
                    // an empty list.
                    if (wrapper != null && wrapper.currentPageIndicator == 1 && wrapper.data.isEmpty()) {
                        _questUiState.emit(QuestListUiState.Empty)
                    } else if (wrapper != null) {
                        // The wrapper is rebuilt around the mapped items, and its page indicators
                        // and hasNext are copied unchanged.
                        val data = wrapper.data.map { QuestItemMapper.map(it) }
                        val mappedWrapper = PaginationWrapper(
                            data,
                            wrapper.currentPageIndicator,
                            wrapper.nextPageIndicator,
                            wrapper.hasNext
                        )
                        _questUiState.emit(QuestListUiState.Content.Success(mappedWrapper))
                    }

                    // Success is returned even when wrapper is null, and in that case no state is
                    // emitted.
                    ResultType.Success
                }
                else -> ResultType.Success
            }
        },
        onReset = {
            paginatorJob?.cancel()
        }
    )

    init {
        requestNextPage()
    }

    fun requestNextPage() {
        // Each call overwrites paginatorJob, so onReset only sees the latest load.
        paginatorJob = viewModelScope.launch { paginator.loadNextItems() }
    }

    fun retryLoadingFirstPage() {
        // Skeleton is emitted in its own coroutine. The page key is not reset here, so the
        // paginator requests whatever key it currently holds.
        viewModelScope.launch {
            _questUiState.emit(QuestListUiState.Skeleton)
        }
        requestNextPage()
    }
}
