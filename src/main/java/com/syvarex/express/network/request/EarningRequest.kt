/*
 * Sends a time range as from_time and to_time, passing both strings through unchanged; as a data
 * class, two equal ranges compare equal.
 */
package com.syvarex.express.network.request

import java.util.HashMap

data class EarningRequest(
    val fromTime: String,
    val toTime: String
) : AbstractRequest() {
  public override fun getParameters(): HashMap<String, String> {
    val param = hashMapOf<String, String>()
    param["from_time"] = fromTime
    param["to_time"] = toTime
    return param
  }
}
