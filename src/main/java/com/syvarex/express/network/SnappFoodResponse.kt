/*
 * A generic envelope that Gson fills from each reply: meta becomes pagination data, alongside
 * status, error and the typed data.
 */
package com.syvarex.express.network

import com.google.gson.annotations.SerializedName

class SnappFoodResponse<T> {
    @SerializedName("meta")
    var paginationMetaData: PaginationMetaData? = null
    var status: Boolean = false
    var error: ZFError? = null
    var data: T? = null

    constructor(status: Boolean, error: ZFError) {
        this.status = status
        this.error = error
    }

    constructor(status: Boolean, data: T?, error: ZFError) {
        this.status = status
        this.error = error
        this.data = data
    }

    /**
     * Returns the literal text null, not a null reference, when error is missing or its message is
     * null or empty.
     */
    fun getErrorMessage() = if (error != null && !error!!.message.isNullOrEmpty()) {
        error!!.message!!
    } else "null"
}
