/*
 * A map abstraction: the host forwards each lifecycle callback and asks for the map through
 * loadMap, whose callback signals readiness. getCenterCoordinateOfCamera may return null.
 */
package com.syvarex.express.map

import android.os.Bundle

/**
 * A map shown on screen, with the host's lifecycle handed on to it.
 */
interface MapContract {
    fun loadMap(onMapReady: () -> Unit)
    fun moveCameraPositionToLocation(latitude: Double, longitude: Double, zoom: Double)
    fun getCenterCoordinateOfCamera(): Location?
    fun onCreate(saveInstanceState: Bundle?)
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onLowMemory()
    fun onDestroy()
    fun onSaveInstanceState(outState: Bundle)
}
