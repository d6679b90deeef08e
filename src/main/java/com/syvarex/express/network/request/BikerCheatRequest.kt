/*
 * Folds a list of app names into a single reason string.
 */
package com.syvarex.express.network.request

import java.util.HashMap

class BikerCheatRequest(val apps:ArrayList<String>): AbstractRequest() {
  public override fun getParameters(): HashMap<String, String> {
    var str:String  = ""
      // Each name gets a trailing space, so [a, b] gives "banned app = a b " and an empty list
      // gives "banned app = ".
      apps.forEach {
          str += "$it "
      }
    val param = hashMapOf<String, String>()
    param["reason"] = "banned app = $str"
    return param
  }
}
