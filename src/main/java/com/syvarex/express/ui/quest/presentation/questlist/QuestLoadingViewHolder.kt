/*
 * Holds the loading row shown in the paged quest list. It is built on the binding's root view, and
 * bind reads nothing from its Loading item, so the row shows only what its layout contains.
 */
package com.syvarex.express.ui.quest.presentation.questlist

import com.syvarex.express.databinding.ItemMessageLoadingBinding
import com.syvarex.express.ui.quest.presentation.model.QuestItemUi
import com.syvarex.express.util.pagination.recyclerview.PagingItem
import com.syvarex.express.util.pagination.recyclerview.SimplePagingViewHolder

class QuestLoadingViewHolder(
    private val binding: ItemMessageLoadingBinding
) : SimplePagingViewHolder<PagingItem.Loading<QuestItemUi>>(binding.root) {
    override fun bind(data: PagingItem.Loading<QuestItemUi>) {

    }
}
