/*
 * Lists the states the message box screen can render: a skeleton, list states (loading, paged
 * content, or an error for a given page key), and an empty result for a requested filter.
 */
package com.syvarex.express.ui.messagebox.presentation

import com.syvarex.express.common.commonmodels.BaseError
import com.syvarex.express.common.commonmodels.PaginationWrapper
import com.syvarex.express.ui.messagebox.domain.model.Message
import com.syvarex.express.ui.messagebox.domain.model.MessageFilter

sealed interface MessageBoxUiState {

    object Skeleton : MessageBoxUiState

    sealed interface Messages : MessageBoxUiState {
        object Loading : Messages
        class Content(val pagedMessage: PaginationWrapper<List<Message>, Int>) : Messages
        /**
         * paginationKey is the page key that failed to load. retryAble defaults to null, and then
         * no retry action is attached.
         */
        class Error(
            val baseError: BaseError,
            val paginationKey: Int,
            val retryAble: (() -> Unit)? = null
        ) : Messages
    }

    class EmptyMessage(val requestedFilter: MessageFilter) : MessageBoxUiState
}
