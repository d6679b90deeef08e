// Stand-in for the Mapbox Maps SDK (not served): point annotations (markers). A manager keeps the
// annotations it has made until they are deleted.
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class PointAnnotationOptions {
    var point: Point? = null
        private set
    var iconImage: String? = null
        private set
    var iconAnchor: IconAnchor? = null
        private set
    var iconOffset: List<Double>? = null
        private set
    var iconSize: Double? = null
        private set

    fun withPoint(point: Point) = apply { this.point = point }

    fun withIconImage(iconImage: String) = apply { this.iconImage = iconImage }

    fun withIconAnchor(iconAnchor: IconAnchor) = apply { this.iconAnchor = iconAnchor }

    fun withIconOffset(iconOffset: List<Double>) = apply { this.iconOffset = iconOffset }

    fun withIconSize(iconSize: Double) = apply { this.iconSize = iconSize }
}

class PointAnnotation internal constructor(val id: Long, var point: Point, val options: PointAnnotationOptions)

class PointAnnotationManager internal constructor() {
    /**
     * Kept only; Mapbox applies it to the annotations' icon layer.
     */
    var iconAllowOverlap: Boolean? = null
    val annotations = mutableListOf<PointAnnotation>()
    private var nextId = 0L

    fun create(option: PointAnnotationOptions) =
        PointAnnotation(nextId++, option.point!!, option).also { annotations.add(it) }

    fun create(options: List<PointAnnotationOptions>) = options.map { create(it) }

    /** An annotation that was deleted stays deleted. */
    fun update(annotation: PointAnnotation) {
        val index = annotations.indexOfFirst { it.id == annotation.id }
        if (index >= 0) annotations[index] = annotation
    }

    fun deleteAll() {
        annotations.clear()
    }
}

fun AnnotationPlugin.createPointAnnotationManager() =
    PointAnnotationManager().also { annotationManagers.add(it) }
