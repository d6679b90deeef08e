/*
 * Shows a fixed list of message filters as rows, creating a MessageFilterViewHolder for each row
 * and binding the filter at its position. A row click reports only its layout position, and the
 * adapter turns that into the filter at that index before calling onMessageFilterClicked, so the
 * holder never needs the list.
 */
package com.syvarex.express.ui.messagebox.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.syvarex.express.databinding.ItemMessageFilterBinding
import com.syvarex.express.ui.base.recyclerview.BaseAdapter
import com.syvarex.express.ui.base.recyclerview.BaseViewHolder
import com.syvarex.express.ui.messagebox.domain.model.MessageFilter

class MessageFilterAdapter(
    private val messageFilters: List<MessageFilter>,
    private val onMessageFilterClicked: (MessageFilter) -> Unit
) : BaseAdapter<MessageFilter>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MessageFilter> {
        // Inflates without attaching to the parent, because the RecyclerView adds the row itself.
        val binding = ItemMessageFilterBinding.inflate(
            parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, parent,
            false
        )
        return MessageFilterViewHolder(binding) {
            onMessageFilterClicked(messageFilters[it])
        }
    }


    override fun onBindViewHolder(holder: BaseViewHolder<in MessageFilter>, position: Int) {
        holder.bind(messageFilters[position])
    }

    override fun getItemCount(): Int = messageFilters.size

}
