/*
 * Holds quest UI helpers: one styles a TextView's background, text colour and label from a quest
 * status, and two show toasts from a fragment, either a platform short toast or the app's own
 * toast placed in the activity's content view.
 */
package com.syvarex.express.ui.quest.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.syvarex.express.R
import com.syvarex.express.ui.quest.domain.model.QuestStatus

fun TextView.setQuestStatue(questStatus: QuestStatus) {
    when (questStatus) {
        QuestStatus.ACTIVE -> {
            setBackgroundResource(R.drawable.bg_quest_status_active)
            setTextColor(ContextCompat.getColor(context,R.color.colorAccent))
            setText(R.string.quest_status_active)
        }
        QuestStatus.INACTIVE -> {
            setBackgroundResource(R.drawable.bg_quest_status_icactive)
            setTextColor(ContextCompat.getColor(context,R.color.body_carbon_light))
            setText(R.string.quest_status_inActive)
        }
        QuestStatus.COMPLETED -> {
            setBackgroundResource(R.drawable.bg_quest_status_completed)
            setTextColor(ContextCompat.getColor(context,R.color.color_accent_dark))
            setText(R.string.quest_status_completed)
        }
        QuestStatus.IN_COMPLETED -> {
            setBackgroundResource(R.drawable.bg_quest_status_incompleted)
            setTextColor(ContextCompat.getColor(context,R.color.color_alert))
            setText(R.string.quest_status_inCompleted)
        }
        else -> {}
    }
}

fun Fragment.showShortToast(text: String)
{
    // requireContext throws if the fragment is not attached.
    Toast.makeText(requireContext(),text,Toast.LENGTH_SHORT).show()
}

fun Fragment.showCustomToast(toast: com.syvarex.express.ui.common.Toast, isClosable: Boolean = true)
{
    // Any failure, such as a detached fragment or a failed cast, is swallowed and no toast
    // appears.
    runCatching {
        toast.show(requireActivity().findViewById<View>(android.R.id.content) as ViewGroup,isClosable)
    }
}
