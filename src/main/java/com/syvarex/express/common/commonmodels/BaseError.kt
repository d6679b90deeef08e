/*
 * Lists the failure kinds an error response can carry; only UnAuthorizedUser, BlockedUser and
 * Unknown also hold an optional message, and the other cases are single shared objects.
 */
package com.syvarex.express.common.commonmodels

sealed class BaseError() {
    object Network : BaseError()
    data class UnAuthorizedUser(val message: String?) : BaseError()
    data class BlockedUser(val message: String?) : BaseError()
    object ServerError : BaseError()
    object AuthenticationIsNotCompleted : BaseError()
    object AccessDenied : BaseError()
    object NotFound : BaseError()
    object ServiceUnavailable : BaseError()
    object ItemsAreNoteChecked : BaseError()
    object LostCachedVideoFile : BaseError()
    data class Unknown(val message: String?) : BaseError()
}
