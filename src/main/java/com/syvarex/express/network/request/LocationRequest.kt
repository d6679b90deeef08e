/*
 * Flattens an optional device location and a separate accuracy factor into text fields.
 */
package com.syvarex.express.network.request

import android.location.Location

import java.util.HashMap

class LocationRequest(private val location: Location?, private val accuracyFactor: Float) :
    AbstractRequest() {
  public override fun getParameters(): HashMap<String, String> {
    val param = hashMapOf<String, String>()
    // Each location field falls back to "0" when location is null, and locationService then reads
    // "false"; that flag is what tells a missing fix apart from real zero values.
    param["lat"] = location?.latitude?.toString() ?: "0"
    param["longt"] = location?.longitude?.toString() ?: "0"
    param["locationService"] = (location != null).toString()
    param["speed"] = location?.speed?.toString() ?: "0"
    param["provider"] = location?.provider ?: "0"
    param["accuracy"] = location?.accuracy?.toString() ?: "0"
    // accuracyFactor goes out as validity, separate from the location's own accuracy field.
    param["validity"] = accuracyFactor.toString()
    return param
  }
}
