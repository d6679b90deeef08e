/*
 * Suspends while collecting manual refresh states, handing each to ManualRefreshStateCollector.
 */
package com.syvarex.express.ui.home.presentation

suspend fun HomeFragment.observeManualRefreshState() {
    viewModel.manualRefreshState.collect(ManualRefreshStateCollector(this))
}
