/*
 * Turns each progress-carrying resource that a LiveData emits into one of three abstract callbacks
 * chosen by its status. Only loading passes the progress percentage and the whichOne value, and
 * errors resolve their message through the held Resources.
 */
package com.syvarex.express.network

import android.content.res.Resources

import androidx.lifecycle.Observer

abstract class ProgressResourceObserver<T>(private val resources: Resources) :
    Observer<ProgressResource<T>> {

    fun onNull() {
        onError(null, ApiResponse.errorConnectingInternet)
    }

    override fun onChanged(resource: ProgressResource<T>) {

        when (resource.status) {
            Status.SUCCESS -> onSuccess(resource.data)
            Status.ERROR -> onError(resource.data, resource.getMessage(resources))
            Status.LOADING -> onLoading(resource.data, resource.percentage, resource.whichOne)
        }
    }

    abstract fun onError(data: T?, message: String?)
    abstract fun onLoading(data: T?, progressPercentage: Float, whichOne: Int)
    abstract fun onSuccess(data: T?)

}
