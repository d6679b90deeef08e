// Stand-in for the Mapbox Maps SDK (not served): the annotation plugin keeps the managers made from it.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.Plugin
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager

class AnnotationPlugin : Plugin {
    val annotationManagers = mutableListOf<PointAnnotationManager>()
}

val MapView.annotations: AnnotationPlugin
    get() = getPlugin(Plugin.MAPBOX_ANNOTATION_PLUGIN_ID)!!
