/*
 * Maps the manual refresh state onto the floating refresh button and its progress bar. Each of the
 * three handled states sets clickability, icon and spinner visibility together, so nothing carries
 * over from the previous state.
 */
package com.syvarex.express.ui.home.presentation

import com.syvarex.express.R
import com.syvarex.express.ui.home.presentation.model.ManualRefreshState
import com.syvarex.express.util.toGone
import com.syvarex.express.util.toVisible
import kotlinx.coroutines.flow.FlowCollector

class ManualRefreshStateCollector(
    private val fragment: HomeFragment
) : FlowCollector<ManualRefreshState> {
    override suspend fun emit(state: ManualRefreshState) {
        when (state) {
            ManualRefreshState.CAN_REFRESH -> {
                fragment.binding.actHomeFabManualRefresh.isClickable = true
                fragment.binding.actHomePbManualRefresh.toGone()
                fragment.binding.actHomeFabManualRefresh.setImageResource(R.drawable.ic_refresh_primary)
            }
            // The button is made unclickable and shows a check icon, which means no refresh is
            // allowed now.
            ManualRefreshState.CAN_NOT_REFRESH -> {
                fragment.binding.actHomeFabManualRefresh.isClickable = false
                fragment.binding.actHomePbManualRefresh.toGone()
                fragment.binding.actHomeFabManualRefresh.setImageResource(R.drawable.ic_check_large)
            }
            // The icon is cleared so only the progress bar shows while a refresh runs, and the
            // button stays unclickable to block repeat taps.
            ManualRefreshState.REFRESH_PROCESSING -> {
                fragment.binding.actHomeFabManualRefresh.isClickable = false
                fragment.binding.actHomeFabManualRefresh.setImageDrawable(null)
                fragment.binding.actHomePbManualRefresh.toVisible()
            }

            else -> {}
        }
    }
}
