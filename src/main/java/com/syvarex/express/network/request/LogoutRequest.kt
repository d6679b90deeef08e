/*
 * Takes no arguments and sends only the device UDID, read from MyApplication at the moment
 * getParameters is called.
 */
package com.syvarex.express.network.request

import com.syvarex.express.app.MyApplication

import java.util.HashMap

class LogoutRequest : AbstractRequest() {
  public override fun getParameters(): HashMap<String, String> {
    val param = hashMapOf<String, String>()
    param["UDID"] = MyApplication.UDID
    return param
  }
}
