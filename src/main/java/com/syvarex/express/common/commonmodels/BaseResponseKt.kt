/*
 * Extension checks on BaseResponse, exposed to Java under the class name BaseResponseKt.
 */
@file:JvmName("BaseResponseKt")

package com.syvarex.express.common.commonmodels

val <T> BaseResponse<T>.isSuccessful: Boolean
    get() = this is BaseResponse.Success<*>

val <T> BaseResponse<T>.isBlockedUser: Boolean
    get() = this.isError && (this as BaseResponse.Error).error is BaseError.BlockedUser

inline fun <T, R> BaseResponse<T>.runIfSuccessful(block: BaseResponse.Success<T>.() -> R): R? {
    if (isSuccessful) {
        return block.invoke(this as BaseResponse.Success<T>)
    }
    // Loading and Error both give null, as does a block that returns null.
    return null
}
