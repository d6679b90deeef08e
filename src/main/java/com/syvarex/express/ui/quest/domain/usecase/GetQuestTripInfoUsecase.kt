/*
 * Gets quest info for a trip as a flow, querying the repository only for ACK or DELIVERED trips
 * and returning an empty flow for any other status.
 */
package com.syvarex.express.ui.quest.domain.usecase

import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.model.Trip
import com.syvarex.express.ui.quest.domain.QuestRepository
import com.syvarex.express.ui.quest.domain.model.QuestTripInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.withTimeoutOrNull

class GetQuestTripInfoUsecase @Inject constructor(
    private val questRepository: QuestRepository
) {
    suspend operator fun invoke(
        tripId: Long,
        status: Trip.Status
    ): Flow<BaseResponse<QuestTripInfo>>? =
        withTimeoutOrNull(5000) {
            if (status == Trip.Status.ACK || status == Trip.Status.DELIVERED) questRepository.getQuestTripInfo(tripId)
            else emptyFlow()
        }
}
