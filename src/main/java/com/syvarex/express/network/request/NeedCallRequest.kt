/*
 * Sends a trip id as decimal text, together with a reason string for that trip.
 */
package com.syvarex.express.network.request

import java.util.HashMap

class NeedCallRequest(
    private val tripId: Int,
    val reason: String
) : AbstractRequest() {
  public override fun getParameters(): HashMap<String, String> {
    val param = hashMapOf<String, String>()
    param["tripId"] = tripId.toString()
    param["reason"] = reason
    return param
  }
}
