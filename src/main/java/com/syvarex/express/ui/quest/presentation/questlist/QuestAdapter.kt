/*
 * Builds the view holders for a paged quest list on top of BaseSimplePagingAdapter, with one
 * holder type each for quest rows, the loading row and the error row. The load-more and post
 * callbacks pass straight to the base class. This class adds only the quest click handler and the
 * retry hook for errors.
 */
package com.syvarex.express.ui.quest.presentation.questlist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.syvarex.express.databinding.ItemMessageErrorBinding
import com.syvarex.express.databinding.ItemMessageLoadingBinding
import com.syvarex.express.databinding.ItemQuestBinding
import com.syvarex.express.ui.quest.presentation.model.QuestItemUi
import com.syvarex.express.util.pagination.recyclerview.BaseSimplePagingAdapter
import com.syvarex.express.util.pagination.recyclerview.PagingItem
import com.syvarex.express.util.pagination.recyclerview.SimplePagingViewHolder

class QuestAdapter(
    onLoadMore:()->Boolean,
    postToRecyclerView: (block: () -> Unit)->Unit,
    private val onQuestClicked:(QuestItemUi)->Unit
):BaseSimplePagingAdapter<QuestItemUi>(onLoadMore, postToRecyclerView) {

    override fun onCreateContentViewHolder(parent: ViewGroup, viewType: Int): SimplePagingViewHolder<PagingItem.Content<QuestItemUi>> {
        val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ItemQuestBinding.inflate(layoutInflater,parent,false)
        // The value the holder passes is looked up with getContentItemOrNull. When that lookup
        // gives null, the labelled return leaves the lambda, so onQuestClicked is never called
        // without a quest.
        return QuestViewHolder(binding){ onQuestClicked(getContentItemOrNull(it) ?: return@QuestViewHolder) }
    }

    override fun onCreateLoadingViewHolder(parent: ViewGroup): SimplePagingViewHolder<PagingItem.Loading<QuestItemUi>> {
        val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ItemMessageLoadingBinding.inflate(layoutInflater,parent,false)
        return QuestLoadingViewHolder(binding)
    }

    override fun onCreateErrorViewHolder(parent: ViewGroup): SimplePagingViewHolder<PagingItem.Error<QuestItemUi>> {
        val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ItemMessageErrorBinding.inflate(layoutInflater,parent,false)
        // Both tap targets of the error row lead here, to the base adapter's retry.
        return QuestErrorViewHolder(binding){ retry() }
    }
}
