// Stand-in for the Mapbox Maps SDK (not served): camera animations. The camera ends where the
// animation would end at once; nothing is drawn in between.
package com.mapbox.maps.plugin.animation

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.delegates.MapPluginExtensionsDelegate

class MapAnimationOptions private constructor(val duration: Long?) {
    class Builder {
        private var duration: Long? = null

        fun duration(duration: Long) = apply { this.duration = duration }

        fun build() = MapAnimationOptions(duration)
    }
}

fun MapPluginExtensionsDelegate.flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) {
    setCamera(cameraOptions)
}
