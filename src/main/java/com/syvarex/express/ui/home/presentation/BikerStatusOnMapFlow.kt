/*
 * Presents a biker status flow as a boolean flow. Each collect runs the upstream through
 * BikerStatusOnMapCollector, so the booleans keep the upstream's order.
 */
package com.syvarex.express.ui.home.presentation

import com.syvarex.express.ui.home.domain.model.BikerStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BikerStatusOnMapFlow(private val upstream: Flow<BikerStatus>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BikerStatusOnMapCollector(collector))
    }
}
