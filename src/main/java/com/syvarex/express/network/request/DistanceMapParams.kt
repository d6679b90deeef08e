/*
 * Builds a relative directions path with a query string from source and destination coordinates.
 */
package com.syvarex.express.network.request

class DistanceMapParams {
  companion object {
    fun getDistanceStringParam(
        sourceLat: Double,
        sourceLong: Double,
        destinationLat: Double?,
        destinationLong: Double?
    ): String {
      // Nothing is URL-encoded, and a null destination is written as the text null, for example
      // dest_lat=null.
      return "directions?source_lat=$sourceLat&source_long=$sourceLong&dest_lat=$destinationLat&dest_long=$destinationLong"
    }
  }
}
