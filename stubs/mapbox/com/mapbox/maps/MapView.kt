// Stand-in for the Mapbox Maps SDK (not served): the map view, an empty FrameLayout holding the map
// and its plugins. Nothing is drawn.
package com.mapbox.maps

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.mapbox.common.location.LocationServiceFactory
import com.mapbox.maps.plugin.Plugin
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin
import com.mapbox.maps.plugin.scalebar.ScaleBarPlugin

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    @get:JvmName("mapboxMap")
    val mapboxMap = MapboxMap(this)

    private val plugins = mapOf(
        Plugin.MAPBOX_ANNOTATION_PLUGIN_ID to AnnotationPlugin(),
        Plugin.MAPBOX_GESTURES_PLUGIN_ID to GesturesPlugin(),
        Plugin.MAPBOX_SCALEBAR_PLUGIN_ID to ScaleBarPlugin(),
        Plugin.MAPBOX_LOCATION_COMPONENT_PLUGIN_ID to LocationComponentPlugin(),
    )

    init {
        // A side effect Mapbox's MapView lacks: LocationService gets its context only from here.
        LocationServiceFactory.context = context.applicationContext
    }

    fun getMapboxMap() = mapboxMap

    @Suppress("UNCHECKED_CAST")
    fun <T> getPlugin(id: String): T? = plugins[id] as T?
}
