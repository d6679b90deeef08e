/*
 * Sends a Long trip id as decimal text under tripId, where the other requests use Int trip ids.
 */
package com.syvarex.express.network.request

import java.util.HashMap

class SecureCallRequest(val tripId: Long) : AbstractRequest() {
  public override fun getParameters(): HashMap<String, String> {
    val param = hashMapOf<String, String>()
    param["tripId"] = tripId.toString()
    return param
  }
}
