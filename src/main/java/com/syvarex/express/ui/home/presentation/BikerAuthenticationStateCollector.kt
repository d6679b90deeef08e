/*
 * Turns biker authentication states into home screen effects: one collector forwards each state
 * into the view model's shared flow, and the other shows or hides the failure banner, opens the
 * authentication screen when a pass is needed, and logs the state.
 */
package com.syvarex.express.ui.home.presentation

import android.content.Intent
import com.syvarex.express.ui.authentication.domain.model.BikerAuthenticationState
import com.syvarex.express.ui.authentication.presentation.AuthenticationActivity
import com.syvarex.express.util.toGone
import com.syvarex.express.util.toVisible
import kotlinx.coroutines.flow.FlowCollector

class BikerAuthenticationStateCollector(
    private val fragment: HomeFragment
) : FlowCollector<BikerAuthenticationState> {
    override suspend fun emit(state: BikerAuthenticationState) {
        when (state) {
            is BikerAuthenticationState.Expired -> fragment.binding.frgHomeCcAuthenticationFailedError.toVisible()
            BikerAuthenticationState.Passed -> fragment.binding.frgHomeCcAuthenticationFailedError.toGone()
            is BikerAuthenticationState.ShouldPass -> {
                fragment.binding.frgHomeCcAuthenticationFailedError.toGone()
                // For ShouldPass, the banner is hidden first, then the authentication activity
                // starts from the host activity; requireActivity throws if the fragment is
                // detached.
                fragment.requireActivity().startActivity(
                    Intent(fragment.requireActivity(), AuthenticationActivity::class.java)
                )
            }
            else -> {}
        }
        // The log runs for every state, including those the else branch ignores.
        fragment.eventLogger.logAuthenticationStatus(state.toString())
    }
}

internal class AuthenticationStateCollector(private val viewModel: HomeViewModel) : FlowCollector<BikerAuthenticationState> {
    override suspend fun emit(value: BikerAuthenticationState) {
        viewModel._bikerAuthenticationState.emit(value)
    }
}
