/*
 * Turns either a Retrofit Response or a thrown error into one result holding a status code, a
 * nullable body and a nullable error message. isSuccessful checks only that the code lies in
 * 200..299.
 */
package com.syvarex.express.network

import com.syvarex.express.R
import com.syvarex.express.app.MyApplication

import java.io.IOException

import retrofit2.Response

import timber.log.Timber

class ApiResponse<T> {
    val code: Int
    val body: T?
    val errorMessage: String?

    val isSuccessful: Boolean
        get() = code in 200..299

    /**
     * Treats any thrown error as code 500 with the app's connection-error text, so callers branch
     * on code alone. This needs MyApplication.appContext to be set, or the !! throws.
     */
    constructor(error: Throwable) {
        Timber.e("error message: %s", error.message)
        this.code = 500
        Timber.e("Error code initialize to 500")
        this.body = null
        this.errorMessage = MyApplication.appContext!!.getString(R.string.errorConnectingInternet)
    }

    constructor(response: Response<T>) {
        code = response.code()
        if (response.isSuccessful) {
            body = response.body()
            errorMessage = null
        } else {
            Timber.e("Response is not successful")
            val message: String?
            if (response.errorBody() != null) {
                // string() consumes the error body stream, so it can be read only once here.
                message = try {
                    response.errorBody()?.string()
                } catch (ignored: IOException) {
                    Timber.e(
                        ignored,
                        "error while parsing response, probably because errorBody is so long"
                    )
                    null
                }
            } else {
                message = null
            }
            // The trim drops spaces and control characters, so a body made only of whitespace
            // counts as empty.
            if (message != null && message.trim { it <= ' ' }.isNotEmpty()) {
                errorMessage = message
            } else {
                // Falls back to the HTTP reason phrase of the response when the error body gives
                // nothing usable.
                errorMessage = response.message()
            }
            body = null
        }
    }

    /**
     * Fixed message texts that are kept separate from the string resource that the error
     * constructor reads.
     */
    companion object {
        val errorConnectingServer = "خطای ارتباط با سرور"
        val errorConnectingServerWithType = "خطای ارتباط با سرور\n %s"
        val errorConnectingDb = "خطای ارتباط با پایگاه داده"
        val errorConnectingInternet = "خطا در ارتباط با اینترنت"
    }
}
