/*
 * Sends one trip id, written as decimal text under the key tripId.
 */
package com.syvarex.express.network.request

import java.util.HashMap

class AutoRejectRequest(
    val tripId: Int
) : AbstractRequest() {
  public override fun getParameters(): HashMap<String, String> {
    val param = hashMapOf<String, String>()
    param["tripId"] = tripId.toString()
    return param
  }
}
