/*
 * Pairs a trip id, written as decimal text, with a raw string value; neither is checked.
 */
package com.syvarex.express.network.request

import java.util.HashMap

class NfcInteractionRequest(
    val tripId: Int,
    val value: String
) : AbstractRequest() {
  public override fun getParameters(): HashMap<String, String> {
    val param = hashMapOf<String, String>()
    param["tripId"] = tripId.toString()
    param["value"] = value
    return param
  }
}
