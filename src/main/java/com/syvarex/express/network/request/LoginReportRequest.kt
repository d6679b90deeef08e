/*
 * Sends only the cellphone number, unchanged, under the key cellphone.
 */
package com.syvarex.express.network.request

import java.util.HashMap

class LoginReportRequest(val cellphone: String) : AbstractRequest() {
  public override fun getParameters(): HashMap<String, String> {
    val param = hashMapOf<String, String>()
    param["cellphone"] = cellphone
    return param
  }
}
