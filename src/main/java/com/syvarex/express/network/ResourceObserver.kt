/*
 * Dispatches each Resource a LiveData emits to onSuccess, onError or onLoading according to its
 * status. On error it passes the resource's code and resolves the message through the optional
 * Resources.
 */
package com.syvarex.express.network

import android.content.res.Resources

import androidx.lifecycle.Observer

import com.syvarex.express.R

abstract class ResourceObserver<T>(private val resources: Resources?) : Observer<Resource<T>> {

    private fun onNull() {
        if (resources != null) {
            onError(null, resources.getString(R.string.errorConnectingInternet), DEFAULT_ERROR_CODE)
        } else {
            // Without Resources, a hard-coded string replaces the string resource; both paths
            // report DEFAULT_ERROR_CODE with null data.
            onError(null, "خطا در ارتباط با اینترنت", DEFAULT_ERROR_CODE)
        }
    }

    override fun onChanged(resource: Resource<T>) {
        when (resource.status) {
            Status.SUCCESS -> onSuccess(resource.data)
            Status.ERROR -> onError(resource.data, resource.getMessage(resources), resource.code)
            Status.LOADING -> onLoading(resource.data)
        }
    }

    abstract fun onError(data: T?, message: String?, code: Int)
    abstract fun onSuccess(data: T?)
    abstract fun onLoading(data: T?)

    companion object {
        val DEFAULT_ERROR_CODE = -1
    }
}
