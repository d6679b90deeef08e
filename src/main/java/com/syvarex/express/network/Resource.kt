/*
 * Carries a status code from Status, optional data, an error message given either as text or as a
 * string resource id, and an error code. The companion factories pick the matching constructor,
 * and observers later resolve the message with getMessage.
 */
package com.syvarex.express.network

import android.content.res.Resources

open class Resource<out T>(
    val status: Int,
    val data: T?
) {
    var code: Int = 0

    private var message: String? = ""
    private var messageRes: Int? = null

    constructor(status: Int, data: T?, message: String?, code: Int = 0) : this(status, data) {
        this.message = message
        this.code = code
    }

    constructor(status: Int, data: T?, messageRes: Int?) : this(status, data) {
        this.messageRes = messageRes
    }

    /**
     * A three-argument call with a String? message resolves here rather than to the constructor
     * above, because Kotlin prefers the overload that needs no default; code stays 0 either way.
     */
    constructor(status: Int, data: T?, message: String?) : this(status, data) {
        this.message = message
    }

    // function: get message
    fun getMessage(resources: Resources?): String? =
        if (resources != null && messageRes != null) {
            // The resource id wins whenever Resources is given. With null Resources, an id-based
            // error falls back to the plain message, which that constructor never sets.
            resources.getString(messageRes!!)
        } else {
            message
        }

    // function: success status
    fun success() = status == Status.SUCCESS

    // function: error status
    fun isError() = status == Status.ERROR

    // function: equals
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val resource = other as Resource<*>
        if (status != resource.status) return false
        // Only status, message and data take part, matching hashCode. Two errors that differ only
        // in code or messageRes therefore compare equal.
        if (message != resource.message) return false
        return data?.equals(resource.data) ?: (resource.data == null)
    }

    // function: hashCode
    override fun hashCode(): Int {
        var result = status
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    // function: toString
    override fun toString(): String {
        return "Resource{" +
                "status=" + status +
                ", message='" + message + '\''.toString() +
                ", data=" + data +
                '}'.toString()
    }

    companion object {

        // -- SUCCESS
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data)

        // -- ERROR
        fun <T> error(message: String?, data: T?, errorCode: Int = 0): Resource<T> =
            Resource(Status.ERROR, data, message, errorCode)

        fun <T> error(msg: Int, data: T?): Resource<T> = Resource(Status.ERROR, data, msg)

        // -- LOADING
        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data)
    }
}
