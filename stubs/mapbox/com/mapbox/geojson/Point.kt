// Stand-in for the Mapbox GeoJSON library (not served): a point given by longitude and latitude.
package com.mapbox.geojson

data class Point private constructor(private val longitude: Double, private val latitude: Double) {
    fun longitude() = longitude

    fun latitude() = latitude

    companion object {
        @JvmStatic
        fun fromLngLat(longitude: Double, latitude: Double) = Point(longitude, latitude)
    }
}
