/*
 * Keeps the authentication state in a single MutableStateFlow held by a singleton, so every
 * injector shares one value. An update is seen both by collectors of state and by later reads of
 * currentState.
 */
package com.syvarex.express.ui.authentication.data.datasource.local

import com.syvarex.express.ui.authentication.domain.model.BikerAuthenticationState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class BikerAuthenticationStateHolderImpl @Inject constructor() : BikerAuthenticationStateHolder {

    /**
     * Starts as Passed until the first update.
     */
    private val _state: MutableStateFlow<BikerAuthenticationState> =
        MutableStateFlow(BikerAuthenticationState.Passed)

    /**
     * StateFlow skips values equal to the current one, so re-emitting the same state wakes no
     * collectors.
     */
    override suspend fun updateState(newState: BikerAuthenticationState) =
        _state.emit(newState)

    override val state: Flow<BikerAuthenticationState>
        get() = _state

    override val currentState: BikerAuthenticationState
        get() = _state.value
}
