// Stand-in for the Mapbox Maps SDK (not served): the map keeps the style, camera and bounds it is
// given. A style "loads" on the next turn of the main thread; nothing is downloaded or drawn.
package com.mapbox.maps

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.delegates.MapPluginExtensionsDelegate
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sinh

class MapboxMap internal constructor(private val view: View) : MapPluginExtensionsDelegate {
    var style: Style? = null
        private set
    var cameraState = CameraState(Point.fromLngLat(0.0, 0.0), 0.0)
        private set
    var bounds: CameraBoundsOptions? = null
        private set

    fun loadStyle(style: String, onStyleLoaded: Style.OnStyleLoaded) {
        Handler(Looper.getMainLooper()).post {
            val loaded = Style(style)
            this.style = loaded
            onStyleLoaded.onStyleLoaded(loaded)
        }
    }

    fun setBounds(options: CameraBoundsOptions) {
        bounds = options
    }

    override fun setCamera(cameraOptions: CameraOptions) {
        val zoom = (cameraOptions.zoom ?: cameraState.zoom)
            .coerceIn(bounds?.minZoom ?: 0.0, bounds?.maxZoom ?: MAX_ZOOM)
        cameraState = CameraState(cameraOptions.center ?: cameraState.center, zoom)
    }

    /**
     * Gives the camera centred on the coordinates' bounding box, zoomed (Web Mercator, 512 px tiles)
     * so that the box fits the view less the padding, at most to maxZoom.
     */
    fun cameraForCoordinates(
        coordinates: List<Point>,
        camera: CameraOptions,
        coordinatesPadding: EdgeInsets?,
        maxZoom: Double?,
        offset: Any?,
        result: (CameraOptions) -> Unit,
    ) {
        // offset is ignored and camera only supplies the zoom for a view with no room, while
        // Mapbox also applies the offset and camera's bearing and pitch.
        val xs = coordinates.map { (it.longitude() + 180) / 360 }
        val ys = coordinates.map { sin(it.latitude() * PI / 180).let { s -> 0.5 - ln((1 + s) / (1 - s)) / (4 * PI) } }
        val padding = coordinatesPadding ?: EdgeInsets(0.0, 0.0, 0.0, 0.0)
        val width = view.width - padding.left - padding.right
        val height = view.height - padding.top - padding.bottom
        val zoom = if (width > 0 && height > 0) {
            min(
                log2(min(width / ((xs.max() - xs.min()) * 512), height / ((ys.max() - ys.min()) * 512))),
                maxZoom ?: MAX_ZOOM,
            )
        } else {
            camera.zoom
        }
        val x = (xs.min() + xs.max()) / 2
        val y = (ys.min() + ys.max()) / 2
        val center = Point.fromLngLat(x * 360 - 180, atan(sinh(PI * (1 - 2 * y))) * 180 / PI)
        result(CameraOptions.Builder().center(center).zoom(zoom).build())
    }

    private companion object {
        const val MAX_ZOOM = 22.0
    }
}

class Style internal constructor(val styleUri: String) {
    val images = mutableMapOf<String, Bitmap>()

    fun addImage(imageId: String, bitmap: Bitmap, sdf: Boolean) {
        // sdf is ignored here; Mapbox uses it to make the image tintable.
        images[imageId] = bitmap
    }

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }

    companion object {
        const val STANDARD = "mapbox://styles/mapbox/standard"
    }
}
