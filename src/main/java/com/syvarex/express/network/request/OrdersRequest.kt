/*
 * Has no parameters; getParameters returns a new empty map on every call.
 */
package com.syvarex.express.network.request

import java.util.HashMap

class OrdersRequest : AbstractRequest() {
  public override fun getParameters(): HashMap<String, String> {
    return hashMapOf<String, String>()
  }
}
