/*
 * Draws one filter row: the filter's title, with a tick on its left when the filter is selected,
 * and row clicks passed on as the holder's layout position.
 */
package com.syvarex.express.ui.messagebox.presentation

import com.syvarex.express.R
import com.syvarex.express.databinding.ItemMessageFilterBinding
import com.syvarex.express.ui.base.recyclerview.BaseViewHolder
import com.syvarex.express.ui.messagebox.domain.model.MessageFilter

class MessageFilterViewHolder(
    private val binding: ItemMessageFilterBinding,
    private val onMessageFilterClicked: (position: Int) -> Unit
) : BaseViewHolder<MessageFilter>(binding.root) {

    /**
     * The listener is set once per holder, so the position is read when the click happens rather
     * than captured at bind time.
     */
    init {
        itemView.setOnClickListener {
            onMessageFilterClicked(layoutPosition)
        }
    }

    override fun bind(data: MessageFilter) {
        binding.apply {
            itemMessageFilterTvTitle.apply {
                text = data.getTitle(itemView.context)
                // An unselected filter adds no drawable, so cleanUp is what removes a tick left
                // over from an earlier bind.
                if (data.isSelected) {
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.svg_tick, 0, 0, 0)
                }
            }

        }

    }

    override fun cleanUp() {
        binding.itemMessageFilterTvTitle.apply {
            text = ""
            setCompoundDrawables(null, null, null, null)
        }
    }
}
