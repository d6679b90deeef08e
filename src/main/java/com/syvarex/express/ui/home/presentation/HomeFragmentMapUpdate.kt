/*
 * Suspending shortcut that updates the fragment's map from the last known user location through
 * its mapboxManager.
 */
package com.syvarex.express.ui.home.presentation

internal suspend fun HomeFragment.updateMapWithLastKnownLocation() {
    mapboxManager.updateMapWithLastKnownUserLocation()
}
