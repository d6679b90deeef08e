/*
 * Contract for turning either a thrown exception or a Retrofit response with a wrapped body into
 * one BaseError value.
 */
package com.syvarex.express.common.data.errorhandling

import com.syvarex.express.common.commonmodels.BaseError
import com.syvarex.express.network.SnappFoodResponse
import retrofit2.Response

interface ErrorHandler {

    fun getError(throwable: Throwable): BaseError

    fun <T> getError(response: Response<SnappFoodResponse<T>>): BaseError
}
