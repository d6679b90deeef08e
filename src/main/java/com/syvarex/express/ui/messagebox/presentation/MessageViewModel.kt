/*
 * Loads the message box page by page for the selected filter, publishes loading, content, empty
 * and error states, and marks messages as seen while keeping an unseen-message count in step. Each
 * filter value, including the initial default, resets the paginator, shows a skeleton and loads
 * the first page. Seen requests pass through a shared flow and are handled one at a time. The
 * unseen count is lowered before each seen call and raised again if the call fails.
 */
package com.syvarex.express.ui.messagebox.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.common.data.errorhandling.ErrorHandler
import com.syvarex.express.common.pagination.PaginationThrowable
import com.syvarex.express.ui.messagebox.domain.model.Message
import com.syvarex.express.ui.messagebox.domain.model.MessageFilter
import com.syvarex.express.ui.messagebox.domain.usecase.GetMessagesUsecase
import com.syvarex.express.ui.messagebox.domain.usecase.GetUnseenMessagesCountUsecase
import com.syvarex.express.ui.messagebox.domain.usecase.SeenMessageUsecase
import com.syvarex.express.ui.messagebox.domain.usecase.SetUnseenMessageCountUsecase
import com.syvarex.express.ui.messagebox.domain.usecase.UpdateUnseenMessagesCountUsecase
import com.syvarex.express.util.pagination.FlowPaginator
import com.syvarex.express.util.pagination.ResultType
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MessageViewModel @Inject constructor(
    getMessagesUsecase: GetMessagesUsecase,
    private val seenMessageUsecase: SeenMessageUsecase,
    private val getUnseenMessagesCountUsecase: GetUnseenMessagesCountUsecase,
    private val updateUnseenMessagesCountUsecase: UpdateUnseenMessagesCountUsecase,
    private val setUnseenMessageCountUsecase: SetUnseenMessageCountUsecase,
    private val errorHandler: ErrorHandler
) : ViewModel() {

    /**
     * Holds the latest page-load coroutine so that the paginator's onReset can cancel a load still
     * running for an old filter.
     */
    private var paginatorJob: Job? = null
    /**
     * Holds the collector of seen requests; it is cancelled and replaced on every filter change,
     * which also cancels any seen call in flight.
     */
    private var requestToSeenMessageJob: Job? = null


    /**
     * Assigned only after the use case's flow gives its first value, because stateIn suspends
     * until then; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var unseenMessagesCount: StateFlow<Int?>
        private set


    /**
     * Pages start at key 1 and are 20 items each. The lambdas read _messageFilter only when they
     * run, so declaring it further down works.
     */
    private val paginator = FlowPaginator(
        initialKey = 1,
        onRequestNextPage = { pageToken ->
            getMessagesUsecase(
                pageToken,
                20,
                _messageFilter.value
            ).map {
                // Tags each response with the filter in force when it arrives, so an empty result
                // can show which filter produced it.
                Pair(messageFilter.value, it)
            }
        },
        getNextKey = { (_, response) ->
            if (response is BaseResponse.Success) response.data?.nextPageIndicator else null
        },
        onError = { t, currentPageIndicator ->
            // Retrying is only offered when the first page fails
            val retryAction: (() -> Unit)? =
                { viewModelScope.launch { _messageBoxUiState.emit(MessageBoxUiState.Skeleton) }; requestNextPage() }
                    .takeIf { currentPageIndicator == 1 }
            if (t is PaginationThrowable) {
                // A PaginationThrowable already carries the server error built in onResult, so it
                // is passed through unchanged.
                _messageBoxUiState.emit(
                    MessageBoxUiState.Messages.Error(
                        baseError = t.baseError,
                        paginationKey = currentPageIndicator,
                        retryAble = retryAction
                    )
                )
            } else {
                // Any other throwable is turned into a displayable error by errorHandler.
                _messageBoxUiState.emit(
                    (MessageBoxUiState.Messages.Error(
                        baseError = errorHandler.getError(t),
                        paginationKey = currentPageIndicator,
                        retryAble = retryAction
                    ))
                )
            }
        },
        onResult = { (filter, result), _ ->
            when (result) {
                is BaseResponse.Error -> ResultType.Error(PaginationThrowable(result.error))
                is BaseResponse.Success -> {
                    // A success with null data emits no state but still counts as a successful
                    // page.
                    result.data?.apply {
                        // Only an empty first page shows the empty screen; an empty later page is
                        // still sent as content.
                        if (currentPageIndicator == 1 && data.isEmpty()) {
                            _messageBoxUiState.emit(MessageBoxUiState.EmptyMessage(filter))
                        } else {
                            _messageBoxUiState.emit(MessageBoxUiState.Messages.Content(this))
                        }
                    }
                    ResultType.Success
                }
                else -> ResultType.Success
            }
        },
        onReset = { paginatorJob?.cancel() },
    )

    /**
     * Starts with the default filter, so collecting it in init triggers the first load at once.
     */
    private val _messageFilter =
        MutableStateFlow<MessageFilter>(MessageFilter.getDefaultFilter())
    val messageFilter: StateFlow<MessageFilter> = _messageFilter

    /**
     * Emits each message whose seen flag was just settled, together with the int passed to
     * seenMessage.
     */
    private val _seenMessage = MutableSharedFlow<Pair<Message, Int>>()
    val seenMessage: SharedFlow<Pair<Message, Int>> = _seenMessage

    /**
     * With no replay or buffer, emit suspends until the active collector takes the pair.
     */
    private val requestToSeenMessage = MutableSharedFlow<Pair<Message, Int>>()

    private val _messageBoxUiState: MutableStateFlow<MessageBoxUiState> =
        MutableStateFlow(MessageBoxUiState.Skeleton)
    val messageBoxUiState: StateFlow<MessageBoxUiState> = _messageBoxUiState

    init {
        initUnseenMessagesCountStateFlow()

        messageFilter
            .distinctUntilChanged { old, new ->
                old === new
            }
            .onEach {
                // Restarting the seen collector drops pending seen work for the previous filter
                // before the list is reloaded.
                requestToSeenMessageJob?.cancel()
                observeRequestToSeenMessageFlow()
                // Reset runs before the skeleton and first load, so the page key returns to 1 and
                // the old load is cancelled.
                paginator.reset()
                _messageBoxUiState.emit(MessageBoxUiState.Skeleton)
                paginator.loadNextItems()
            }.launchIn(viewModelScope)

        observeRequestToSeenMessageFlow()
        updateUnseenMessagesCountWithRemote()
        requestNextPage()
    }

    private fun initUnseenMessagesCountStateFlow() {
        viewModelScope.launch {
            unseenMessagesCount = getUnseenMessagesCountUsecase().stateIn(viewModelScope)
        }
    }

    private fun updateUnseenMessagesCountWithRemote() {
        viewModelScope.launch {
            updateUnseenMessagesCountUsecase()
        }
    }

    private fun observeRequestToSeenMessageFlow() {
        requestToSeenMessageJob?.cancel()
        requestToSeenMessageJob = requestToSeenMessage
            .filterNotNull()
            .flatMapConcat { pair ->
                seenMessageUsecase(pair.first.id).map {
                    // The boolean is true only for BaseResponse.Success; flatMapConcat finishes
                    // one message's call before it starts the next.
                    Triple(
                        pair.first,
                        pair.second,
                        it is BaseResponse.Success
                    )
                }
            }.onEach { triple ->
                val isSuccessToSeenMessage = triple.third
                // Undoes the decrement made in seenMessage. For example, a count of 5 drops to 4
                // on the request and goes back to 5 when the call fails.
                if (!isSuccessToSeenMessage)
                    increaseUnseenMessageCount()
                // The message object is changed in place, so a later seenMessage call for it
                // returns early only when this call succeeded.
                triple.first.isSeen = isSuccessToSeenMessage
                _seenMessage.emit(Pair(triple.first, triple.second))
            }.launchIn(viewModelScope)
    }

    /**
     * Keeps the job so that a filter change can cancel this load through onReset.
     */
    fun requestNextPage() {
        paginatorJob =
            viewModelScope.launch {
                paginator.loadNextItems()
            }
    }

    /**
     * Because StateFlow skips values equal to the current one, selecting an equal filter does not
     * reload.
     */
    fun onSelectFilter(filter: MessageFilter) {
        viewModelScope.launch {
            _messageFilter.emit(filter)
        }
    }

    fun seenMessage(message: Message, recyclerViewAdapter: Int) {
        viewModelScope.launch {
            // An already seen message sends no request and leaves the count unchanged.
            if (message.isSeen)
                return@launch

            // Lowers the count before the server call so the badge updates at once.
            decreaseUnseenMessageCount()
            requestToSeenMessage.emit(Pair(message, recyclerViewAdapter))
        }

    }

    /**
     * A count not yet known (null) is treated as 0, so it becomes 1.
     */
    private suspend fun increaseUnseenMessageCount() {
        setUnseenMessageCountUsecase((unseenMessagesCount.value ?: 0) + 1)
    }

    /**
     * With a null count this writes 0 - 1 = -1.
     */
    private suspend fun decreaseUnseenMessageCount() {
        setUnseenMessageCountUsecase((unseenMessagesCount.value ?: 0) - 1)
    }
}
