/*
 * Contract for the last manual refresh time: writes suspend, while reads are synchronous and may
 * return null.
 */
package com.syvarex.express.ui.home.data.datasource

interface LastManualRefreshTimePreferences {
    suspend fun setLastRefreshTime(timestamp: Long)
    fun getLastRefreshTime(): Long?
}
