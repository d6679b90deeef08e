/*
 * Exposes the state kept in BikerAuthenticationStateHolder as a Flow, unchanged;
 * SetBikerAuthenticationStateUsecase writes to that holder, so collectors here see the states it
 * stores.
 */
package com.syvarex.express.ui.authentication.domain.usecase

import com.syvarex.express.ui.authentication.data.datasource.local.BikerAuthenticationStateHolder
import com.syvarex.express.ui.authentication.domain.model.BikerAuthenticationState

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetBikerAuthenticationStateUsecase @Inject constructor(
    private val bikerAuthenticationStateHolder: BikerAuthenticationStateHolder,
) {
    operator fun invoke(): Flow<BikerAuthenticationState> = bikerAuthenticationStateHolder.state
}
