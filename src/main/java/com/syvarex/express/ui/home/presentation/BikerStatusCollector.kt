/*
 * Applies each biker status to the home screen: OFF also hides the manual location dialog, and
 * handleUserStatus gets true only for ON and false otherwise.
 */
package com.syvarex.express.ui.home.presentation

import com.syvarex.express.ui.home.domain.model.BikerStatus
import com.syvarex.express.util.toGone
import kotlinx.coroutines.flow.FlowCollector

class BikerStatusCollector(
    private val fragment: HomeFragment
) : FlowCollector<BikerStatus> {
    override suspend fun emit(status: BikerStatus) {
        if (status == BikerStatus.OFF) {
            fragment.binding.frgHomeCcManualLocationDialog.toGone()
        }
        fragment.handleUserStatus(status == BikerStatus.ON)
    }
}
