/*
 * A plain coordinate pair, compared by value, returned as the camera center.
 */
package com.syvarex.express.map

data class Location(val latitude: Double, val longitude: Double)
