/*
 * Maps a successful quest trip info to its presentation form and emits it to the view model.
 * Loading, errors and a success without data emit nothing to _questTripInfo.
 */
package com.syvarex.express.ui.home.presentation

import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.ui.quest.domain.model.QuestTripInfo
import com.syvarex.express.ui.quest.presentation.mapper.QuestTripInfoMapper
import kotlinx.coroutines.flow.FlowCollector

internal class QuestTripInfoCollector(private val viewModel: HomeViewModel) : FlowCollector<BaseResponse<QuestTripInfo>> {
    override suspend fun emit(value: BaseResponse<QuestTripInfo>) {
        if (value is BaseResponse.Success) {
            val result = value.data ?: return
            viewModel._questTripInfo.emit(QuestTripInfoMapper.map(result))
        }
    }
}
