/*
 * Reads the current biker status once from the user repository; invoke lacks the operator
 * modifier, so callers must write .invoke().
 */
package com.syvarex.express.ui.home.domain.usecase

import com.syvarex.express.repository.UserRepository
import com.syvarex.express.ui.home.domain.model.BikerStatus
import javax.inject.Inject

class GetBikerStatusUsecase @Inject constructor(
    private val userRepository: UserRepository
) {
    fun invoke(): BikerStatus {
        return userRepository.getBikerStatus()
    }
}
