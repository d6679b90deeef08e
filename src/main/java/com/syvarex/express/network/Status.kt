/*
 * Integer status codes that Resource and both observers switch on.
 */
package com.syvarex.express.network

object Status {
    const val SUCCESS = 1
    const val ERROR = 2
    const val LOADING = 3
}
