/*
 * Shows a full-width dialog summarizing a quest's trip progress from a QuestTripInfoUi, filling
 * the icon, title, description, prize summary, step count and multi-segment progress bar once in
 * onCreate. The details button passes the same model to openQuestDetails and then closes the
 * dialog, while the dismiss text only closes it. show and dismiss print and swallow any exception
 * thrown by the base Dialog instead of letting it propagate.
 */
package com.syvarex.express.ui.quest.presentation.questtripinfo

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.syvarex.express.R
import com.syvarex.express.databinding.DialogQuestNotifyTripBinding
import com.syvarex.express.helper.commaSeparated
import com.syvarex.express.ui.quest.presentation.mapper.MultiProgressIncentiveMapper
import com.syvarex.express.ui.quest.presentation.model.QuestTripInfoUi
import com.syvarex.express.util.setVisible

class QuestTripInfoDialog(
    context : Context,
    private val questNotifyTripUi : QuestTripInfoUi,
    val openQuestDetails : (QuestTripInfoUi) -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView, since window features have to be requested before content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(true)
        val binding = DialogQuestNotifyTripBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Applied after setContentView so the window spans the screen width while its height
        // follows the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        with(questNotifyTripUi) {
            binding.dialogQuestNotifyTripIv.setVisible(shouldShowQuestIcon)
            // title is a string resource id resolved here, while description is set as given.
            binding.dialogQuestNotifyTripTxtTitle.text = context.getString(title)
            binding.dialogQuestNotifyTripTxtDescription.text = description
            binding.dialogQuestNotifyTripCrdProgress.setVisible(shouldShowProgressCard)
            // Format arguments in order: the prize formatted by commaSeparated, the total trip
            // count as text, then type.
            binding.dialogQuestNotifyTripTxtProgressTitle.text = context.getString(R.string.quest_questDetails_total_prize, commaSeparated(totalPrice) , totalTrips.toString(),type)
            binding.dialogQuestNotifyTripTxtProgressCount.text =
                context.getString(R.string.quest_questDetails_total_step, numberOfIncentives)
            binding.dialogQuestNotifyTripTxtProgressStep.text =
                context.getString(R.string.questItem_progress_text, totalCompletedTrips, totalTrips)
            binding.dialogQuestNotifyTripMultiProgressBar.setProgressBarList(MultiProgressIncentiveMapper.map(incentives))
            binding.dialogQuestNotifyTripTxtQuestDismiss.setOnClickListener {
                dismiss()
            }
            with(binding) {
                dialogQuestNotifyTripTxtQuestDetails.setVisible(shouldShowDetailsButton)
                dialogQuestNotifyTripTxtQuestDetails.setOnClickListener {
                    // The callback runs before dismiss and receives the same model instance the
                    // dialog was built with.
                    openQuestDetails(questNotifyTripUi)
                    dismiss()
                }
            }
        }
    }

    override fun show() {
        try {
            super.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
