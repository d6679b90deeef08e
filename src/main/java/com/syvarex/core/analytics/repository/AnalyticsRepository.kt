/*
 * Sends a named event to the chosen services; to skip payload, callers must pass destinations by
 * name.
 */
package com.syvarex.core.analytics.repository

import com.syvarex.core.analytics.DestinationSdkType

interface AnalyticsRepository {
    fun sendEvent(
        eventName: String,
        payload: Map<String, String> = emptyMap(),
        destinations: List<DestinationSdkType>
    )
}
