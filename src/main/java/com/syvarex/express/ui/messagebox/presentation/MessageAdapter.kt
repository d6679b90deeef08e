/*
 * Supplies the message-specific rows for a paging list whose load-more and posting logic lives in
 * BaseSimplePagingAdapter. onLoadMore and postToRecyclerView are passed through to the base class
 * untouched. This class only creates three kinds of holders: a content row that reports clicks
 * with the message and its position, a loading row, and an error row wired to the base retry.
 */
package com.syvarex.express.ui.messagebox.presentation

import android.content.Context.LAYOUT_INFLATER_SERVICE
import android.view.LayoutInflater
import android.view.ViewGroup
import com.syvarex.express.databinding.ItemMessageBinding
import com.syvarex.express.databinding.ItemMessageErrorBinding
import com.syvarex.express.databinding.ItemMessageLoadingBinding
import com.syvarex.express.ui.messagebox.domain.model.Message
import com.syvarex.express.util.pagination.recyclerview.BaseSimplePagingAdapter
import com.syvarex.express.util.pagination.recyclerview.PagingItem
import com.syvarex.express.util.pagination.recyclerview.SimplePagingViewHolder

class MessageAdapter(
    onLoadMore: () -> Boolean,
    postToRecyclerView: (transaction: () -> Unit) -> Unit,
    private val onMessageClicked: (
        message: Message, position: Int
    ) -> Unit
) : BaseSimplePagingAdapter<Message>(onLoadMore, postToRecyclerView) {
    override fun onCreateContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SimplePagingViewHolder<PagingItem.Content<Message>> {
        // attachToParent is false because RecyclerView adds the holder's view to the parent
        // itself. A view that already has a parent cannot be added again.
        val binding = ItemMessageBinding.inflate(
            /* inflater = */parent.context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            /* parent = */ parent,
            /* attachToParent = */ false
        )
        // The holder reports only a position, and the message is looked up again when the click
        // happens. If that position no longer holds a content item, for example because the list
        // changed or the row is now a loading or error row, getContentItemOrNull returns null and
        // the click is dropped.
        return MessageViewHolder(
            binding = binding,
            onMessageClicked = { position ->
                getContentItemOrNull(position)?.let { message ->
                    onMessageClicked(message, position)
                }

            }
        )
    }

    override fun onCreateLoadingViewHolder(parent: ViewGroup): SimplePagingViewHolder<PagingItem.Loading<Message>> {
        val binding = ItemMessageLoadingBinding.inflate(
            /* inflater = */parent.context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            /* parent = */ parent,
            /* attachToParent = */ false
        )
        return MessageLoadingViewHolder(
            binding = binding,
            parent = parent
        )
    }

    override fun onCreateErrorViewHolder(parent: ViewGroup): SimplePagingViewHolder<PagingItem.Error<Message>> {
        val binding = ItemMessageErrorBinding.inflate(
            /* inflater = */parent.context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            /* parent = */ parent,
            /* attachToParent = */ false
        )
        // Tapping the error row calls the base adapter's retry, so this class does not track which
        // page failed.
        return MessageErrorViewHolder(
            binding = binding,
            onRetry = ::retry
        )
    }
}
