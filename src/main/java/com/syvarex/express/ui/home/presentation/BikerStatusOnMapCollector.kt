/*
 * Turns each biker status into true only when its name is exactly "ON", and passes that boolean
 * downstream.
 */
package com.syvarex.express.ui.home.presentation

import com.syvarex.express.ui.home.domain.model.BikerStatus
import kotlinx.coroutines.flow.FlowCollector

class BikerStatusOnMapCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<BikerStatus> {
    override suspend fun emit(value: BikerStatus) {
        downstream.emit(value.name == "ON")
    }
}
