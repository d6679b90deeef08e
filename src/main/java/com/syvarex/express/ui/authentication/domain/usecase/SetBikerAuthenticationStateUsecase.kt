/*
 * Stores a new authentication state after first setting the biker's on/off status in
 * UserRepository, so the status is written before the state is published.
 */
package com.syvarex.express.ui.authentication.domain.usecase

import com.syvarex.express.repository.UserRepository
import com.syvarex.express.ui.authentication.data.datasource.local.BikerAuthenticationStateHolder
import com.syvarex.express.ui.authentication.domain.model.BikerAuthenticationState
import com.syvarex.express.ui.home.domain.model.BikerStatus

import javax.inject.Inject

class SetBikerAuthenticationStateUsecase @Inject constructor(
    private val userRepository: UserRepository,
    private val bikerAuthenticationStateHolder: BikerAuthenticationStateHolder,
) {
    suspend operator fun invoke(newState: BikerAuthenticationState) {
        // The match is exhaustive over the sealed type: only Passed sets the biker ON, while
        // ShouldPass and Expired both set it OFF.
        when (newState) {
            is BikerAuthenticationState.Passed -> {
                userRepository.setBikerStatus(BikerStatus.ON)
            }
            is BikerAuthenticationState.ShouldPass -> {
                userRepository.setBikerStatus(BikerStatus.OFF)
            }
            is BikerAuthenticationState.Expired -> {
                userRepository.setBikerStatus(BikerStatus.OFF)
            }
        }
        // Runs for every state, after the status call returns; if that call throws, the holder
        // keeps its old state.
        bikerAuthenticationStateHolder.updateState(newState)
    }
}
