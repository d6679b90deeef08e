package com.syvarex.express.ui.home.presentation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each unseen count unchanged, zero included: from the view model's state to the badge,
 * or from the use case into the view model's state.
 */
class UnseenMessagesCountCollector private constructor(
    private val fragment: HomeFragment?,
    private val viewModel: HomeViewModel?
) : FlowCollector<Int?> {
    constructor(fragment: HomeFragment) : this(fragment, null)
    constructor(viewModel: HomeViewModel) : this(null, viewModel)

    override suspend fun emit(value: Int?) {
        fragment?.updateUnseenMessagesCountBadge(value)
        viewModel?._unseenMessagesCount?.emit(value)
    }
}
