/*
 * Fills one quest row from a QuestItemUi: bind writes the name, a Persian-digit incentive badge,
 * the price, status, progress, the time views and the consideration text, and cleanUp returns the
 * row to empty defaults. bind only ever makes the starting-time, ending-time and consideration
 * views visible and never hides them, so a reused row starts hidden only if cleanUp has run before
 * the next bind. Clicks report the row's position through the constructor callback.
 */
package com.syvarex.express.ui.quest.presentation.questlist

import com.syvarex.express.R
import com.syvarex.express.databinding.ItemQuestBinding
import com.syvarex.express.helper.NumberHelper
import com.syvarex.express.helper.commaSeparated
import com.syvarex.express.ui.quest.presentation.mapper.MultiProgressIncentiveMapper
import com.syvarex.express.ui.quest.presentation.mapper.RemainingTimeMapper
import com.syvarex.express.ui.quest.presentation.model.QuestItemUi
import com.syvarex.express.ui.quest.presentation.setQuestStatue
import com.syvarex.express.util.pagination.recyclerview.PagingItem
import com.syvarex.express.util.pagination.recyclerview.SimplePagingViewHolder
import com.syvarex.express.util.setVisible
import com.syvarex.express.util.toGone

class QuestViewHolder(
    private val binding: ItemQuestBinding,
    onClicked: (position: Int) -> Unit
) : SimplePagingViewHolder<PagingItem.Content<QuestItemUi>>(binding.root) {
    override fun bind(data: PagingItem.Content<QuestItemUi>) = with(itemView) {

        val item = data.data

        binding.itemQuestTvName.text = item.name
        // The selected state is set on every bind and cleared again in cleanUp.
        binding.itemQuestTvName.isSelected = true
        // The lambda turns each count into a string and passes it to NumberHelper.toPersianNumber,
        // so the badge shows Persian digits.
        binding.itemQuestBvIncentiveCount.setBadgeCount(item.numberOfIncentives) {  count ->
            NumberHelper.toPersianNumber(count.toString())
        }
        binding.itemQuestTvPrice.text = item.totalPrice.commaSeparated()
        binding.itemQuestTvPriceUnit.text = item.type
        binding.itemQuestTvDescription.text = item.description

        binding.itemQuestTvStatus.run {
            setVisible(item.isShowStatus)
            setQuestStatue(item.status)
        }

        binding.itemQuestMultiProgressBar.run {
            // An empty incentive list hides the bar, but the mapped list is still passed to it.
            setVisible(item.incentives.isNotEmpty())
            setProgressBarList(MultiProgressIncentiveMapper.map(item.incentives))
        }

        binding.itemQuestTvProgress.run {
            setVisible(item.isShowProgressText)
            // The format string receives completed trips first and total trips second, for example
            // 2 and 5.
            text = itemView.context.getString(R.string.questItem_progress_text,item.totalCompletedTrips ,item.totalTrips)
        }

        binding.itemQuestTvDetailCta.setVisible(item.shouldShowDetailCta)

        // When this flag is false, the view keeps whatever state cleanUp left it in.
        if (item.shouldShowTimeUtilStarting) {
            binding.itemQuestTvTimeUntilStarting.run {
                setVisible(true)
                text = itemView.context.getString(R.string.quest_textUntilStarting, RemainingTimeMapper.mapToPersianString(time = item.millisUntilStarting, context = itemView.context))
            }

        }

        if (item.shouldShowTimeUtilEnding) {
            binding.itemQuestGpTimeUntilFinish.run {
                setVisible(true)
            }

            // The group's visibility is set above, and the remaining time comes from
            // millisUntilEnding.
            binding.itemQuestRtTimeUntilFinish.setRemainingTime(RemainingTimeMapper.map(item.millisUntilEnding))
        }

        if (item.consideration != null) {
            binding.itemQuestTvConsiderationText.run {
                setVisible(true)
                // The text is resolved with the row's own context.
                text=item.consideration.getString(itemView.context)
            }
        }

    }

    /**
     * Empties the texts, sets the badge to zero and hides the optional views, so the show-only
     * branches in bind start from a hidden state.
     */
    override fun cleanUp() {
        with(itemView) {
            binding.itemQuestTvName.text = ""
            binding.itemQuestTvName.isSelected = false
            binding.itemQuestBvIncentiveCount.setBadgeCount(0)
            binding.itemQuestTvPrice.text = ""
            binding.itemQuestTvPriceUnit.text = ""
            binding.itemQuestTvDescription.text = ""
            binding.itemQuestTvTimeUntilStarting.toGone()
            binding.itemQuestTvDetailCta.toGone()
            binding.itemQuestTvTimeUntilStarting.text = ""
            binding.itemQuestGpTimeUntilFinish.toGone()
            binding.itemQuestTvConsiderationText.toGone()
            binding.itemQuestTvConsiderationText.text = ""
            binding.itemQuestTvStatus.toGone()
            binding.itemQuestTvProgress.toGone()
            binding.itemQuestTvProgress.text = ""
        }
    }

    init {
        itemView.setOnClickListener {
            // layoutPosition is read when the click happens, so the callback gets the row's
            // current position, not its position when the holder was created.
            onClicked.invoke(layoutPosition)
        }
    }

}
