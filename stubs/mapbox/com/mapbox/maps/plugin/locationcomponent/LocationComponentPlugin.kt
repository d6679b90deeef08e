// Stand-in for the Mapbox Maps SDK (not served): the location component keeps how the user's
// position is to be shown; nothing is drawn.
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.Plugin

class LocationComponentPlugin : Plugin {
    var enabled = false
    var pulsingEnabled = false
    var showAccuracyRing = false
    var locationPuck: LocationPuck2D? = null
}

val MapView.locationComponent: LocationComponentPlugin
    get() = getPlugin(Plugin.MAPBOX_LOCATION_COMPONENT_PLUGIN_ID)!!
