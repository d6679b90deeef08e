/*
 * Contract for the biker status: a suspending write, an observable stream of changes and a
 * synchronous read of the current value.
 */
package com.syvarex.express.ui.home.data.datasource

import com.syvarex.express.ui.home.domain.model.BikerStatus
import kotlinx.coroutines.flow.Flow

interface BikerStatusPreferences {
    suspend fun setBikerStatus(bikerStatus: BikerStatus)
    val bikerStatusFlow: Flow<BikerStatus>
    fun getBikerStatus(): BikerStatus
}
