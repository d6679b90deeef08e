/*
 * Reports a trip's new status by the status's name, optionally with a payment approval flag.
 */
package com.syvarex.express.network.request

import com.syvarex.express.model.Trip

import java.util.HashMap

class OrderStatusRequest(
    private val tripId: Int, private val status: Trip.Status,
    private val posPaymentApproval: Boolean? = null
) : AbstractRequest() {
  public override fun getParameters(): HashMap<String, String> {
    val param = hashMapOf<String, String>()
    param["tripId"] = tripId.toString()
    param["status"] = status.name
    // When the flag is null its key is left out, so the map holds two entries; true or false adds
    // a third.
    if (posPaymentApproval != null) {
      param["posPaymentApproval"] = posPaymentApproval.toString()
    }
    return param
  }
}
