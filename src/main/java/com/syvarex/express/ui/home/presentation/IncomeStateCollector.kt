/*
 * Draws each emitted income state into the home screen's daily-income Compose view, replacing the
 * earlier content. The card's click and visibility callbacks are routed back to the fragment's
 * activity, event logger and view model.
 */
package com.syvarex.express.ui.home.presentation

import com.syvarex.express.ui.component.ExpressComposeSettings
import com.syvarex.express.ui.earning.EarningActivity
import com.syvarex.express.ui.home.presentation.model.IncomeUIState

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class IncomeStateCollector(private val fragment: HomeFragment): FlowCollector<IncomeUIState> {
    override suspend fun emit(state: IncomeUIState) {
        Timber.e("+++++++ $state")

        state?.let {
            fragment.binding.frgHomeCcDailyIncome.setContent {
                ExpressComposeSettings {
                    IncomeComponent(
                        state,
                        {
                            // On a click, the earnings screen is started before the event is
                            // logged; a visibility toggle goes straight to the view model.
                            EarningActivity.start(fragment.requireActivity())
                            fragment.eventLogger.logFinanceOpenTransactionFromIncome()
                        },
                        { fragment.viewModel.changeIncomeVisibility(it) }
                    )
                }
            }
        }
    }
}
