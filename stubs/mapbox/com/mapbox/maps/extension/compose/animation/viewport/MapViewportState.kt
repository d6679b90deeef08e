// Stand-in for the Mapbox Maps Compose extension (not served): the viewport keeps the camera it is
// set or flown to (at once; nothing is drawn in between).
package com.mapbox.maps.extension.compose.animation.viewport

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.plugin.animation.MapAnimationOptions

class MapViewportState {
    var cameraState: CameraState? = null
        private set

    fun setCameraOptions(block: CameraOptions.Builder.() -> Unit) {
        setCamera(CameraOptions.Builder().apply(block).build())
    }

    fun flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) {
        setCamera(cameraOptions)
    }

    private fun setCamera(options: CameraOptions) {
        cameraState = CameraState(
            options.center ?: cameraState?.center ?: Point.fromLngLat(0.0, 0.0),
            options.zoom ?: cameraState?.zoom ?: 0.0,
        )
    }

    companion object {
        /**
         * Only center and zoom survive saving, because this CameraState has no bearing, pitch or
         * padding, which Mapbox's CameraState carries.
         */
        val Saver: Saver<MapViewportState, DoubleArray> = Saver(
            save = { it.cameraState?.run { doubleArrayOf(center.longitude(), center.latitude(), zoom) } },
            restore = {
                MapViewportState().apply {
                    setCameraOptions { center(Point.fromLngLat(it[0], it[1])).zoom(it[2]) }
                }
            },
        )
    }
}

@Composable
fun rememberMapViewportState(init: MapViewportState.() -> Unit = {}): MapViewportState =
    rememberSaveable(saver = MapViewportState.Saver) { MapViewportState().apply(init) }
