/*
 * Exposes the user repository's biker status stream as a use case, which callers invoke as
 * usecase() through its operator invoke.
 */
package com.syvarex.express.ui.home.domain.usecase

import com.syvarex.express.repository.UserRepository
import com.syvarex.express.ui.home.domain.model.BikerStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBikerStatusFlowUsecase @Inject constructor(
    private val userRepository: UserRepository
) {
    operator fun invoke(): Flow<BikerStatus> = userRepository.getBikerStatusFlow()
}
