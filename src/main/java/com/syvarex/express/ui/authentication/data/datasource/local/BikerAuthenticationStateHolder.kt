/*
 * Contract for one shared authentication state: a synchronous snapshot, an observable stream of
 * changes, and a suspending way to replace it.
 */
package com.syvarex.express.ui.authentication.data.datasource.local

import com.syvarex.express.ui.authentication.domain.model.BikerAuthenticationState
import kotlinx.coroutines.flow.Flow

interface BikerAuthenticationStateHolder {

    val currentState: BikerAuthenticationState

    val state: Flow<BikerAuthenticationState>

    suspend fun updateState(newState: BikerAuthenticationState)

}
