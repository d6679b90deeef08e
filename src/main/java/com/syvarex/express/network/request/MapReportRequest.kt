/*
 * Packs a route report for one trip: free text, a predefined reason, the source, destination,
 * corrected and biker coordinates, and a direction flag.
 */
package com.syvarex.express.network.request

import java.util.HashMap

class MapReportRequest(
    private val tripId: Int,
    private val reportText: String,
    private val sourceLat: Double,
    private val sourceLong: Double,
    private val destinationLat: Double,
    private val destinationLong: Double,
    private val defined_reason: String,
    private val isOriginToVendor: Boolean,
    private val correctLat: Double,
    private val correctLong: Double,
    private val bikerLat: Double,
    private val bikerLong: Double
) : AbstractRequest() {
  public override fun getParameters(): HashMap<String, String> {
    val param = hashMapOf<String, String>()
    // The free text goes out under the key reason, while defined_reason carries the predefined
    // value, so the two keys are easy to mix up.
    param["reason"] = reportText
    param["trip_id"] = tripId.toString()
    // All coordinates use Double.toString, so 35.7 becomes "35.7", while magnitudes below 0.001
    // switch to exponent form, such as "1.0E-4".
    param["source_lat"] = sourceLat.toString()
    param["source_long"] = sourceLong.toString()
    param["destination_lat"] = destinationLat.toString()
    param["destination_long"] = destinationLong.toString()
    param["defined_reason"] = defined_reason
    // The flag is sent as "true" or "false".
    param["isOriginToVendor"] = isOriginToVendor.toString()
    param["correct_lat"] = correctLat.toString()
    param["correct_long"] = correctLong.toString()
    param["biker_lat"] = bikerLat.toString()
    param["biker_long"] = bikerLong.toString()
    return param
  }
}
