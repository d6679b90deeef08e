/*
 * Fetches the authentication state from the repository and stores each successful state through
 * SetBikerAuthenticationStateUsecase, passing every response on unchanged.
 */
package com.syvarex.express.ui.authentication.domain.usecase

import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.ui.authentication.domain.BikerAuthenticationRepository
import com.syvarex.express.ui.authentication.domain.model.BikerAuthenticationState

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class UpdateBikerAuthenticationStateUsecase @Inject constructor(
    private val bikerAuthenticationRepository: BikerAuthenticationRepository,
    private val setBikerAuthenticationStateUsecase: SetBikerAuthenticationStateUsecase
) {
    /**
     * The store step runs only while the returned flow is being collected.
     */
    operator fun invoke(): Flow<BaseResponse<BikerAuthenticationState>> =
        bikerAuthenticationRepository.getBikerAuthenticationState().onEach {
            // Other responses, and a Success with null data, leave the stored state untouched.
            if (it is BaseResponse.Success)
                it.data?.let {
                    setBikerAuthenticationStateUsecase.invoke(it)
                }
        }
}
