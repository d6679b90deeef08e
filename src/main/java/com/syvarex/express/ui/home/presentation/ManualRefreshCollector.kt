/*
 * Treats each emitted value as a wait in milliseconds, then marks manual refresh as allowed in the
 * view model.
 */
package com.syvarex.express.ui.home.presentation

import com.syvarex.express.ui.home.presentation.model.ManualRefreshState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class ManualRefreshCollector(private val viewModel: HomeViewModel) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        // This suspends the collector, so the next value waits until this delay ends.
        delay(value)
        viewModel._manualRefreshState.emit(ManualRefreshState.CAN_REFRESH)
    }
}
