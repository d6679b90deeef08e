// Stand-in for the Mapbox Maps SDK (not served): the scale bar plugin keeps whether it is shown.
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.Plugin

class ScaleBarPlugin : Plugin {
    var enabled = true
}

val MapView.scalebar: ScaleBarPlugin
    get() = getPlugin(Plugin.MAPBOX_SCALEBAR_PLUGIN_ID)!!
