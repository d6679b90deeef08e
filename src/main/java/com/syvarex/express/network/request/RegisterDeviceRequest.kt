/*
 * Registers the push token under the key token, along with the client type, the device UDID and
 * model, and a fixed version string.
 */
package com.syvarex.express.network.request

import com.syvarex.express.app.MyApplication

import java.util.HashMap

class RegisterDeviceRequest(private val gcm_token: String) : AbstractRequest() {
  public override fun getParameters(): HashMap<String, String> {
    val param = hashMapOf<String, String>()
    param["token"] = gcm_token
    param["client"] = "ANDROID"
    param["UDID"] = MyApplication.UDID
    param["deviceType"] = MyApplication.model
    param["appVersion"] = "4.6.1.1"
    return param
  }
}
