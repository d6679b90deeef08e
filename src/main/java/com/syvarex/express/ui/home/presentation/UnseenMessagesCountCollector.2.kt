package com.syvarex.express.ui.home.presentation

import kotlinx.coroutines.flow.FlowCollector

private class UnseenMessagesCountCollector(private val viewModel: HomeViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Forwards each count unchanged, including zero.
        viewModel._unseenMessagesCount.emit(value)
    }
}
