/*
 * While the given owner is at least started, a quest trip info dialog is shown for each trip the
 * view model emits, and choosing a trip there opens its quest detail.
 */
package com.syvarex.express.ui.home.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.syvarex.express.R
import com.syvarex.express.ui.quest.presentation.model.QuestTripInfoUi
import com.syvarex.express.ui.quest.presentation.questtripinfo.QuestTripInfoDialog
import com.syvarex.express.util.navigateSafeFrom

/**
 * Collection is cancelled when the owner drops below STARTED and restarted when it returns, so
 * dialogs only appear while started.
 */
suspend fun HomeFragment.observeQuestNotifyTrip(owner: LifecycleOwner) = 
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // If the fragment has no context, the emission is dropped and no dialog is shown.
        viewModel.questTripInfo.collect { questTripInfoUi ->
            context?.let { context ->
                // The dialog hands back the selected trip; open its quest detail from the orders screen
                QuestTripInfoDialog(context, questTripInfoUi) { tripInfo: QuestTripInfoUi ->
                    findNavController().navigateSafeFrom(R.id.ordersFragment) {
                        // Only the chosen trip's id is passed to the quest detail screen.
                        navigate(
                            HomeFragmentDirections
                                .actionOrdersFragmentToQuestDetailFragment(tripInfo.id)
                        )
                    }
                }.show()
            }
        }
    }
