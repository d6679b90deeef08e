/*
 * Builds the token-check payload from the phone, token, push token, package name and cert code,
 * plus the same MyApplication device fields that CheckPhoneRequest sends.
 */
package com.syvarex.express.network.request

import com.syvarex.express.app.MyApplication

import java.util.HashMap

class CheckTokenRequest(
    val phone: String,
    val token: String,
    private val gcmToken: String ,
    private val packageName: String,
    private val certCode: Int
) : AbstractRequest() {
  public override fun getParameters(): HashMap<String, String> {
    val param = hashMapOf<String, String>()
    param["cellphone"] = phone
    param["token"] = token
    param["gcmToken"] = gcmToken
    param["client"] = "ANDROID"
    param["UDID"] = MyApplication.UDID
    param["deviceType"] = MyApplication.model
    param["appVersion"] = "4.6.1.1"
    param["appId"] = MyApplication.appID
    param["sdkLevel"] = MyApplication.apiVersion
    // certCode is sent as decimal text, and unlike in CheckPhoneRequest, packageName comes from
    // the caller rather than from a literal.
    param["certCode"] = certCode.toString()
    param["packageName"] = packageName
    return param
  }
}
