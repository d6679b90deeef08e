// Stand-in for the Mapbox Maps SDK (not served): what the map lends to plugin extensions.
package com.mapbox.maps.plugin.delegates

import com.mapbox.maps.CameraOptions

interface MapPluginExtensionsDelegate {
    fun setCamera(cameraOptions: CameraOptions)
}
