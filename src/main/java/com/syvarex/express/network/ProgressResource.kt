/*
 * Factory helpers for progress-aware results. Success and error keep percentage and whichOne at 0,
 * and loading sets both. Only error carries a given message; the others default it to an empty
 * string.
 */
package com.syvarex.express.network

/**
 * A Resource that, while loading, also carries how far a transfer has got: percentage (0-100) of
 * the item at index whichOne.
 */
class ProgressResource<out T>(
    status: Int,
    data: T?,
    message: String? = "",
    val percentage: Float = 0f,
    val whichOne: Int = 0
) : Resource<T>(status, data, message) {

    companion object {
        fun <T> success(data: T?): ProgressResource<T> = ProgressResource(Status.SUCCESS, data)

        fun <T> error(message: String?, data: T?): ProgressResource<T> =
            ProgressResource(Status.ERROR, data, message)

        fun <T> loading(data: T?, percentage: Float, whichOne: Int): ProgressResource<T> =
            ProgressResource(Status.LOADING, data, percentage = percentage, whichOne = whichOne)
    }
}
