package com.syvarex.express.ui.home.presentation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each unseen count unchanged, zero included, to the badge.
 */
class UnseenMessagesCountCollector(
    private val fragment: HomeFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.updateUnseenMessagesCountBadge(value)
    }
}
