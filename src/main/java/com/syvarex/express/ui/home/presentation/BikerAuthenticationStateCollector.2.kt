package com.syvarex.express.ui.home.presentation

import com.syvarex.express.ui.authentication.domain.model.BikerAuthenticationState
import kotlinx.coroutines.flow.FlowCollector

private class BikerAuthenticationStateCollector(private val viewModel: HomeViewModel) : FlowCollector<BikerAuthenticationState> {
    override suspend fun emit(value: BikerAuthenticationState) {
        // Forwards every authentication state unchanged into the view model's own flow.
        viewModel._bikerAuthenticationState.emit(value)
    }
}
