/*
 * Renders the error row of the paged message list. It shows the error text, and tapping either the
 * text or the refresh icon calls onRetry.
 */
package com.syvarex.express.ui.messagebox.presentation

import com.syvarex.express.databinding.ItemMessageErrorBinding
import com.syvarex.express.ui.messagebox.domain.model.Message
import com.syvarex.express.util.pagination.recyclerview.PagingItem
import com.syvarex.express.util.pagination.recyclerview.SimplePagingViewHolder

class MessageErrorViewHolder(
    private val binding: ItemMessageErrorBinding,
    private val onRetry: () -> Unit
) : SimplePagingViewHolder<PagingItem.Error<Message>>(binding.root) {
    /**
     * The listeners are set once per holder instead of in bind. A recycled holder then only has
     * its text replaced, and no listeners are added again.
     */
    init {
        binding.itemMessageErrorTvErrorMessage.setOnClickListener { onRetry() }
        binding.itemMessageErrorIvRefresh.setOnClickListener { onRetry() }
    }

    override fun bind(data: PagingItem.Error<Message>) {
        binding.itemMessageErrorTvErrorMessage.text = data.message
    }

}
