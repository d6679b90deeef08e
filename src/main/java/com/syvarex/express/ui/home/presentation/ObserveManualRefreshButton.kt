/*
 * Enables or disables the manual refresh button on each emitted flag.
 */
package com.syvarex.express.ui.home.presentation

suspend fun HomeFragment.observeManualRefreshButton() {
    viewModel.manualRefreshButtonIsEnabled.collect {
        binding.actHomeFabManualRefresh.isEnabled = it
    }
}
