/*
 * Implements MapContract on a Mapbox MapView. loadMap() takes the MapboxMap from the view, loads a
 * style from a fixed URL, and calls back once that style is ready. The camera methods depend on
 * loadMap() having run first: until then they do nothing or return null. The lifecycle overrides
 * are empty, so nothing is passed on to the view.
 */
package com.syvarex.express.map

import android.os.Bundle

import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

class MapBoxMapContractImpl
constructor(
    private var mapView: MapView
) : MapContract {

    private var mapBoxMap: MapboxMap? = null

    override fun loadMap(onMapReady: () -> Unit) {
        mapBoxMap = mapView.getMapboxMap()
        mapBoxMap?.loadStyle(
            "https://tile.maps.example/styles/default-style/style.json"
        ) {
            // Runs only from the style-loaded callback, so callers can use the map as soon as
            // onMapReady fires.
            onMapReady()
        }
    }


    override fun moveCameraPositionToLocation(latitude: Double, longitude: Double, zoom: Double) {
        mapBoxMap?.let { mapBoxMap ->
            val cameraPosition = CameraOptions.Builder()
                .center(Point.fromLngLat(longitude, latitude))
                .zoom(zoom)
                .build()
            mapBoxMap.setCamera(cameraPosition)
        }
    }

    // Returns null if loadMap() has not run; otherwise it builds a Location from the camera
    // center's latitude and longitude.
    override fun getCenterCoordinateOfCamera(): Location? {
        val cameraState = mapBoxMap?.run {
            cameraState
        }
        val center = cameraState?.run {
            center
        }
        return center?.run {
            Location(latitude(), longitude())
        }
    }


    override fun onCreate(saveInstanceState: Bundle?) {
    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    override fun onLowMemory() {
    }

    override fun onDestroy() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

}
