/*
 * Row for a loading paging item in the message list; it carries no data, so binding leaves the
 * inflated layout unchanged.
 */
package com.syvarex.express.ui.messagebox.presentation

import android.view.ViewGroup
import com.syvarex.express.databinding.ItemMessageLoadingBinding
import com.syvarex.express.ui.messagebox.domain.model.Message
import com.syvarex.express.util.pagination.recyclerview.PagingItem
import com.syvarex.express.util.pagination.recyclerview.SimplePagingViewHolder

class MessageLoadingViewHolder(
    binding: ItemMessageLoadingBinding,
    parent: ViewGroup
) : SimplePagingViewHolder<PagingItem.Loading<Message>>(binding.root) {
    override fun bind(data: PagingItem.Loading<Message>) = Unit
}
