package com.syvarex.express.ui.home.domain.usecase

import com.syvarex.express.common.commonmodels.BaseError
import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.repository.UserRepository
import com.syvarex.express.ui.authentication.domain.model.BikerAuthenticationState
import com.syvarex.express.ui.authentication.domain.usecase.UpdateBikerAuthenticationStateUsecase
import com.syvarex.express.ui.home.domain.model.BikerStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class SetBikerStatusUsecase @Inject constructor(
    private val userRepository: UserRepository,
    private val updateBikerAuthenticationStateUsecase: UpdateBikerAuthenticationStateUsecase
) {

    suspend operator fun invoke(bikerStatus: BikerStatus?) = when (bikerStatus) {
        BikerStatus.ON -> { // biker is trying to change his status to 'active'
            // Only the first emission is taken, so a Loading emission is returned as is and the
            // status stays unchanged.
            when (val response = updateBikerAuthenticationStateUsecase().first()) { // check authentication status
                is BaseResponse.Loading -> BaseResponse.Loading // still loading
                is BaseResponse.Error -> {
                    // An authentication check that fails forces the biker offline instead of
                    // keeping the previous status.
                    userRepository.setBikerStatus(BikerStatus.OFF)
                    response
                }
                is BaseResponse.Success -> {
                    when (response.data) { // here we have authentication state of the biker
                        is BikerAuthenticationState.Passed -> userRepository.setBikerStatus(bikerStatus) // biker passed authentication requirements. let him be active.
                        is BikerAuthenticationState.Expired,
                        -> { // authentication is expired. so let's set him to 'offline' and return an error
                            // Unlike other non-passed states, Expired also reports
                            // AuthenticationIsNotCompleted, so the caller can tell why going
                            // online was refused.
                            userRepository.setBikerStatus(BikerStatus.OFF)
                            BaseResponse.Error(BaseError.AuthenticationIsNotCompleted)
                        }
                        else -> userRepository.setBikerStatus(BikerStatus.OFF) // biker has not passed authentication requirements. let's make him offline.
                    }
                }
            }
        }
        else -> {
            // OFF, any other status and null go straight to the repository without an
            // authentication check.
            userRepository.setBikerStatus(bikerStatus) // in any other case we make requested bikerStatus go on.
        }
    }
}
