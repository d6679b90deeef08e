// Stand-in for the Mapbox Maps SDK (not served): camera, bounds, padding and image values.
package com.mapbox.maps

import androidx.annotation.DrawableRes
import com.mapbox.geojson.Point

/** Unset fields leave the camera's value as it is. */
class CameraOptions private constructor(val center: Point?, val zoom: Double?) {
    /**
     * Only center and zoom are kept here, while Mapbox's CameraOptions.Builder also takes bearing,
     * pitch, padding and anchor.
     */
    class Builder {
        private var center: Point? = null
        private var zoom: Double? = null

        fun center(center: Point?) = apply { this.center = center }

        fun zoom(zoom: Double?) = apply { this.zoom = zoom }

        fun build() = CameraOptions(center, zoom)
    }
}

class CameraState(val center: Point, val zoom: Double)

class CameraBoundsOptions private constructor(val minZoom: Double?, val maxZoom: Double?) {
    class Builder {
        private var minZoom: Double? = null
        private var maxZoom: Double? = null

        fun minZoom(minZoom: Double) = apply { this.minZoom = minZoom }

        fun maxZoom(maxZoom: Double) = apply { this.maxZoom = maxZoom }

        fun build() = CameraBoundsOptions(minZoom, maxZoom)
    }
}

class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

class ImageHolder private constructor(@DrawableRes val drawableId: Int) {
    companion object {
        @JvmStatic
        fun from(@DrawableRes drawableId: Int) = ImageHolder(drawableId)
    }
}
