/*
 * Suspends while collecting unseen message counts, each one updating this fragment's badge.
 */
package com.syvarex.express.ui.home.presentation

suspend fun HomeFragment.observeUnseenMessagesCount() {
    viewModel.unseenMessagesCount.collect(UnseenMessagesCountCollector(this))
}
