/*
 * Draws one message row from a content paging item and reports clicks as the holder's layout
 * position. Read state is shown two ways: an unseen message (isSeen false) gets an enabled title
 * and a visible unseen marker, while a seen message gets a disabled title and a hidden marker.
 */
package com.syvarex.express.ui.messagebox.presentation

import com.syvarex.express.databinding.ItemMessageBinding
import com.syvarex.express.ui.messagebox.domain.model.Message
import com.syvarex.express.util.pagination.recyclerview.PagingItem
import com.syvarex.express.util.pagination.recyclerview.SimplePagingViewHolder
import com.syvarex.express.util.setVisible

class MessageViewHolder(
    val binding: ItemMessageBinding,
    private val onMessageClicked: (position: Int) -> Unit,
) : SimplePagingViewHolder<PagingItem.Content<Message>>(binding.root) {

    init {
        itemView.setOnClickListener {
            onMessageClicked(layoutPosition)
        }
    }

    override fun bind(data: PagingItem.Content<Message>) {
        val message = data.data
        binding.apply {
            itemMessageTvMessageTitle.isEnabled = !message.isSeen
            itemMessageViewUnSeen.setVisible(!message.isSeen)
            itemMessageTvMessageTitle.text = message.title
            // The date text is formatted from the timestamp using the row's context.
            itemMessageTvMessageDate.text = message.timestamp.getDateTimeForMessageBox(itemView.context)
        }

    }
}
