// Stand-in for the Mapbox Maps SDK (not served): the gestures plugin keeps its settings; no gesture
// reaches the map.
package com.mapbox.maps.plugin.gestures

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.Plugin
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings

class GesturesPlugin : Plugin {
    val settings = GesturesSettings()
    var rotateEnabled by settings::rotateEnabled

    fun updateSettings(block: GesturesSettings.() -> Unit) = settings.block()
}

val MapView.gestures: GesturesPlugin
    get() = getPlugin(Plugin.MAPBOX_GESTURES_PLUGIN_ID)!!
