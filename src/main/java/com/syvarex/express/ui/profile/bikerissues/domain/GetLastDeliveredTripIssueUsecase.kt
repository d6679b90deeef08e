/*
 * Exposes the order repository's stream of last-trip issue data unchanged as an invokable domain
 * step.
 */
package com.syvarex.express.ui.profile.bikerissues.domain

import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.repository.OrderRepository
import com.syvarex.express.ui.profile.bikerissues.domain.model.LastDeliveredTripIssue
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLastDeliveredTripIssueUsecase @Inject constructor(
    private val orderRepository: OrderRepository
) {
    /**
     * Delegates on every call, with no caching or mapping of the emitted responses.
     */
    operator fun invoke(): Flow<BaseResponse<LastDeliveredTripIssue>> = orderRepository.getLastTripIssue()
}
