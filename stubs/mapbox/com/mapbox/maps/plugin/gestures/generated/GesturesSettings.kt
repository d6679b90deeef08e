// Stand-in for the Mapbox Maps SDK (not served): which gestures the map takes.
package com.mapbox.maps.plugin.gestures.generated

class GesturesSettings {
    var rotateEnabled = true
    var pitchEnabled = true
    var scrollEnabled = true
    var pinchToZoomEnabled = true
    var quickZoomEnabled = true
    var doubleTapToZoomInEnabled = true
    var doubleTouchToZoomOutEnabled = true

    class Builder {
        private val settings = GesturesSettings()

        fun setRotateEnabled(enabled: Boolean) = apply { settings.rotateEnabled = enabled }

        fun setPitchEnabled(enabled: Boolean) = apply { settings.pitchEnabled = enabled }

        fun build() = settings
    }
}
