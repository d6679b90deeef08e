/*
 * Builds the load payload from the caller's push token, package name and cert code, plus device
 * identity from MyApplication and fixed client and version strings.
 */
package com.syvarex.express.network.request

import com.syvarex.express.app.MyApplication

import java.util.HashMap

class LoadRequest(
    private val gcmToken: String,
    private val packageName: String,
    private val certCode: Int
) : AbstractRequest() {
  public override fun getParameters(): HashMap<String, String> {
    val param = hashMapOf<String, String>()
    param["packageName"] = packageName
    param["certCode"] = certCode.toString()
    param["client"] = "ANDROID"
    param["UDID"] = MyApplication.UDID
    param["deviceType"] = MyApplication.model
    param["appVersion"] = "4.6.1.1"
    param["appId"] = MyApplication.appID
    // Unlike RegisterDeviceRequest, this sends the push token under gcmToken rather than token,
    // and it also adds appId and sdkLevel.
    param["gcmToken"] = gcmToken
    param["sdkLevel"] = MyApplication.apiVersion
    return param
  }
}
