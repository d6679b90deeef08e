/*
 * Base type whose subclasses each flatten their own fields into a string-to-string map.
 */
package com.syvarex.express.network.request

import java.util.HashMap

abstract class AbstractRequest {
  abstract fun getParameters(): HashMap<String, String>
}
