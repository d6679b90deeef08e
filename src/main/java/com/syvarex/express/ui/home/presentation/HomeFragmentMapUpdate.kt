package com.syvarex.express.ui.home.presentation

/**
 * Recentres the map on the last known user location via the manager.
 */
private suspend fun HomeFragment.updateMapWithLastKnownLocation() {
    mapboxManager.updateMapWithLastKnownUserLocation()
}
