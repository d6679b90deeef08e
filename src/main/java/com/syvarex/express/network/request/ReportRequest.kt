/*
 * Sends the report text and reason, with the list of file ids turned into JSON by Gson.
 */
package com.syvarex.express.network.request

import com.google.gson.Gson

import java.util.HashMap

class ReportRequest(
    val reportText: String,
    val fileIs: ArrayList<Int>,
    val reason: String
) : AbstractRequest() {
  public override fun getParameters(): HashMap<String, String> {
    val param = hashMapOf<String, String>()
    param["text"] = reportText
    val gson = Gson()
    // Ids 3 and 7 give "[3,7]", and an empty list gives "[]".
    param["files"] = gson.toJson(fileIs)
    param["reason"] = reason
    return param
  }
}
