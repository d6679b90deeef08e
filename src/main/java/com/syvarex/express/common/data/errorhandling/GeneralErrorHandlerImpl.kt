/*
 * Maps failures to BaseError along two paths: thrown exceptions are sorted by type and then by
 * HTTP code, while returned responses are checked first for the wrapper's status flag, then for
 * their error text and code. The two paths treat 403 differently: an HttpException gives
 * AccessDenied, a response gives BlockedUser.
 */
package com.syvarex.express.common.data.errorhandling

import com.google.gson.Gson
import com.syvarex.express.common.commonmodels.BaseError
import com.syvarex.express.network.SnappFoodResponse
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

class GeneralErrorHandlerImpl @Inject constructor() : ErrorHandler {

    override fun getError(throwable: Throwable): BaseError {
        return when (throwable) {
            is IOException -> BaseError.Network
            is HttpException -> {
                // Codes other than 403, 404 and 503 become Unknown with the exception message.
                when (throwable.code()) {
                    403 -> {
                        BaseError.AccessDenied
                    }

                    404 -> {
                        BaseError.NotFound
                    }

                    503 -> {
                        BaseError.ServiceUnavailable
                    }

                    else -> {
                        BaseError.Unknown(throwable.message.toString())
                    }
                }
            }

            else -> {
                BaseError.Unknown(throwable.message.toString())
            }
        }
    }

    override fun <T> getError(response: Response<SnappFoodResponse<T>>): BaseError {
        // A false status in the body takes priority over the HTTP code; a null body skips this
        // check.
        if (response.body()?.status == false) {
            return BaseError.Unknown(response.body()?.error?.message)
        }
        // The error body can be read only once, so its text is kept here and reused below.
        val messageErrorServer = response.errorBody()?.string() ?: response.message()

        // Empty text, such as no error body and a blank status message, is reported as Network.
        return if (messageErrorServer.isNotEmpty()) {
            try {
                when (response.code()) {
                    403 -> {
                        BaseError.BlockedUser(messageErrorServer)
                    }

                    401 -> {
                        BaseError.UnAuthorizedUser(messageErrorServer)
                    }

                    else -> {
                        val gson = Gson()
                        val serverError = gson.fromJson(
                            messageErrorServer,
                            SnappFoodResponse::class.java
                        )
                        BaseError.Unknown(serverError?.error?.message)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Only text that fails to parse lands here, so a 500 with an HTML page becomes
                // ServerError, but a 500 with valid JSON stays Unknown.
                if (response.code() == 500) {
                    BaseError.ServerError
                } else {
                    BaseError.Unknown(messageErrorServer)
                }
            }
        } else {
            BaseError.Network
        }
    }
}
