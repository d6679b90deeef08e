/*
 * Three-state result of a request; Loading and Error extend BaseResponse<Nothing>, so covariance
 * lets them stand in for any T.
 */
package com.syvarex.express.common.commonmodels

sealed class BaseResponse<out T> {
    object Loading : BaseResponse<Nothing>()
    data class Success<out T>(val data: T) : BaseResponse<T>()
    data class Error(val error: BaseError) : BaseResponse<Nothing>()

    val isLoading: Boolean
        get() = this is Loading

    val isError: Boolean
        get() = this is Error
}
