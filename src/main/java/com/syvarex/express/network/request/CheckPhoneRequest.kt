/*
 * Builds the phone-check payload from the cellphone number, device details read from
 * MyApplication's shared fields, and fixed client, version and package literals.
 */
package com.syvarex.express.network.request

import com.syvarex.express.app.MyApplication

import java.util.HashMap

class CheckPhoneRequest(val phone: String) : AbstractRequest() {
  public override fun getParameters(): HashMap<String, String> {
    val param = hashMapOf<String, String>()
    param["cellphone"] = phone
    param["client"] = "ANDROID"
    param["UDID"] = MyApplication.UDID
    param["deviceType"] = MyApplication.model
    // The version and package name here are literals, so they only change when this code is
    // edited.
    param["appVersion"] = "4.6.1.1"
    param["appId"] = MyApplication.appID
    param["sdkLevel"] = MyApplication.apiVersion
    param["packageName"] = "com.syvarex.express"
    return param
  }
}
