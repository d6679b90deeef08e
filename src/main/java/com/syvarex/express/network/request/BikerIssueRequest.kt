/*
 * Sends a single free-text reason; the companion offers three fixed reason values that callers may
 * pass in.
 */
package com.syvarex.express.network.request

import java.util.HashMap

class BikerIssueRequest(
    private val reason: String
) : AbstractRequest() {
  public override fun getParameters(): HashMap<String, String> {
    val param = hashMapOf<String, String>()
    param["reason"] = reason
    return param
  }

    companion object {
        val REASON_FINANCIAL = "FINANCIAL"
        val REASON_ACCOUNTING = "ACCOUNTING"
        val REASON_TRIP_REQUEST = "TRIP_REQUEST"
    }
}
