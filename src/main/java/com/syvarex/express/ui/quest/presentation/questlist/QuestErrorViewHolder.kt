/*
 * Shows a paging error row; tapping either the message or the refresh icon calls the onRetry
 * callback the adapter supplies.
 */
package com.syvarex.express.ui.quest.presentation.questlist

import com.syvarex.express.databinding.ItemMessageErrorBinding
import com.syvarex.express.ui.quest.presentation.model.QuestItemUi
import com.syvarex.express.util.pagination.recyclerview.PagingItem
import com.syvarex.express.util.pagination.recyclerview.SimplePagingViewHolder

class QuestErrorViewHolder(
    private val binding:ItemMessageErrorBinding,
    private val onRetry:()->Unit
): SimplePagingViewHolder<PagingItem.Error<QuestItemUi>>(binding.root){

    init {
        // The listeners are set once in init, so a recycled holder keeps the same retry callback
        // across binds.
        binding.itemMessageErrorTvErrorMessage.setOnClickListener {
            onRetry()
        }
        binding.itemMessageErrorIvRefresh.setOnClickListener {
            onRetry()
        }
    }
    override fun bind(data: PagingItem.Error<QuestItemUi>) {
        binding.itemMessageErrorTvErrorMessage.setText(data.message)
    }
}
