/*
 * Collects extension helpers for coroutine launching, Retrofit reply mapping, device checks, size
 * conversion and guarded navigation. Each CoroutineScope launcher installs a
 * CoroutineExceptionHandler that prints the failure and pushes an error state into the LiveData or
 * StateFlow passed in, so observers get an error value. The two Response mappers turn a wrapped
 * API reply into a Resource, choosing between success, the body's own error, a parsed error body,
 * or fixed fallback messages. No state is shared between the helpers; each reads only its receiver
 * and arguments.
 */
package com.syvarex.express.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.LocationManager
import android.util.TypedValue

import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.Gson
import com.newrelic.com.google.gson.reflect.TypeToken
import com.syvarex.express.common.commonmodels.BaseError
import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.network.ApiResponse
import com.syvarex.express.network.ProgressResource
import com.syvarex.express.network.Resource
import com.syvarex.express.network.SnappFoodResponse
import com.syvarex.express.util.common.livedata.Event
import com.syvarex.express.util.common.livedata.eventOf

import java.net.HttpURLConnection

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import retrofit2.Response

import timber.log.Timber

/** Livedata */
fun <T> CoroutineScope.launch(
    observable: MutableLiveData<Resource<T>>?,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // The handler runs only for exceptions that escape the coroutine uncaught. It prints the trace
    // and posts a Resource error with null data and a fixed Persian message, whatever the
    // exception was. postValue lets it post from any thread, and a null observable means the
    // failure is only printed.
    val job = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
        observable?.postValue(
            Resource.error(
                data = null,
                message = "اینترنت شما قطع است. لطفا اتصال اینترنت خود رابررسی کنید و دوباره تلاش کنید."
            )
        )
    }
    // The handler passed as context applies to this coroutine, block runs as its body, and the
    // returned Job lets the caller cancel it.
    return launch(job, block = block)
}

/** Flow */
fun <T> CoroutineScope.launchStateFlow(
    observable: MutableStateFlow<Resource<T>>?,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // emit is a suspend call, so unlike the LiveData variants this handler starts a new coroutine
    // in the same scope to deliver the error.
    val job = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
        launch {
            observable?.emit(
                Resource.error(
                    data = null,
                    message = "اینترنت شما قطع است. لطفا اتصال اینترنت خود رابررسی کنید و دوباره تلاش کنید."
                )
            )
        }
    }
    return launch(job, block = block)
}

/** Flow */
fun <T> CoroutineScope.launch(
    flow: MutableStateFlow<BaseResponse<T>>,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // Same pattern as launchStateFlow, but the flow is non-null and the error is a
    // BaseResponse.Error wrapping BaseError.Unknown with the fixed Persian message split across
    // two literals.
    val job = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
        launch {
            flow.emit(
                BaseResponse.Error(
                    error = BaseError.Unknown(
                        "اینترنت شما قطع است. لطفا اتصال اینترنت خود راب" +
                            "ررسی کنید و دوباره تلاش کنید."
                    )
                )
            )
        }
    }
    return launch(job, block = block)
}

/** Livedata */
fun <T> CoroutineScope.newLaunch(
    observable: MutableLiveData<BaseResponse<T>>?,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // Posts BaseError.Network instead of a message text, leaving the wording to whoever observes
    // the BaseResponse.
    val job = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
        observable?.postValue(BaseResponse.Error(error = BaseError.Network))
    }
    return launch(job, block = block)
}

/** Livedata */
fun <T> CoroutineScope.launchEvent(
    observable: MutableLiveData<Event<Resource<T>>>?,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // Wraps the same Resource error that launch posts inside an Event built by eventOf.
    val job = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
        observable?.postValue(
            eventOf(
                Resource.error(
                    data = null,
                    message = "اینترنت شما قطع است. لطفا اتصال اینترنت خود رابررسی کنید و دوباره تلاش کنید."
                )
            )
        )
    }
    return launch(job, block = block)
}

/** Livedata */
fun <T> CoroutineScope.newLaunchEvent(
    observable: MutableLiveData<Event<BaseResponse<T>>>?,
    block: suspend CoroutineScope.() -> Unit
): Job {
    val job = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
        observable?.postValue(eventOf(BaseResponse.Error(error = BaseError.Network)))
    }
    return launch(job, block = block)
}

/**
 * Checks only ACCESS_FINE_LOCATION and returns at once: true only when that permission is granted.
 */
fun Context.suspendingLocationPermissionCheck(): Boolean {
    return ActivityCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * True only for ConnectionResult.SUCCESS; every other status code yields false.
 */
fun Context.isGooglePlayServicesAvailable() =
    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) ==
        ConnectionResult.SUCCESS

fun Context.isLocationEnabled(): Boolean {
    val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Either provider being on is enough; false only when both GPS and network providers are off.
    val gpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    val networkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    return gpsEnabled || networkEnabled
}

/**
 * This method converts dp unit to equivalent pixels, depending on device density.
 *
 * @param dp A value in dp (density independent pixels) unit. Which we need to convert into pixels
 * @return A float value to represent Pixels equivalent to dp depending on device density. */
fun Context.convertDPToPX(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

//region Dp and Px convertor
/**
 * This value is dependent on the screen density. At 160dpi (or 160 dots per inch), this value will be equal to (1)
 * However, at higher densities, the value will scale accordingly,
 * such that at 240 (hdpi) it will equal 1.5, or at 320 (xhdpi) it will equal 2
 * and so on. At lower densities, the value will scale proportionally,
 * such as at 120 (ldpi) the value is 0.75.
 */
val Int.px: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Int.dp multiplies by the system display density, and Int.px above divides by it; both truncate
 * toward zero. For example, at density 2.0, 10.dp is 20 and 25.px is 12, and at density 1.5, 5.dp
 * is 7 (7.5 truncated). They use Resources.getSystem(), not a Context, unlike convertDPToPX.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * The Float versions keep the fraction: at density 1.5, 3f.px is 2f and 5f.dp is 7.5f.
 */
val Float.px: Float
    get() = (this / Resources.getSystem().displayMetrics.density)

val Float.dp: Float
    get() = (this * Resources.getSystem().displayMetrics.density)

//endregion
inline fun NavController.navigateSafeFrom(
    @IdRes currentDestinationId: Int,
    navigate: NavController.() -> Unit
) {
    // Navigation runs only while the controller sits on the expected destination. A null current
    // destination or any other id skips it silently, so a repeated trigger after the first
    // navigation has moved on does nothing.
    if (currentDestination?.id == currentDestinationId) {
        navigate(this)
    }
}

/** Livedata with progress */
fun <T> CoroutineScope.launchForProgress(
    observable: MutableLiveData<ProgressResource<T>>?,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // ProgressResource.error takes the message first and null as its second argument.
    val job = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
        observable?.postValue(
            ProgressResource.error(
                "اینترنت شما قطع است. لطفا اتصال اینترنت خود راب" +
                    "ررسی کنید و دوباره تلاش کنید.",
                null
            )
        )
    }
    return launch(job, block = block)
}
/** Maps a Retrofit response to a [Resource], reading the error body when the call failed. */
fun <T> Response<SnappFoodResponse<T>>.extractToResource(): Resource<T> {
    // A 2xx reply still counts as a failure unless the body's status flag is true. A missing body
    // gives status null and falls into the error branch with null data, null message and code 0.
    if (isSuccessful) {
        return if (body()?.status == true) {
            Resource.success(body()?.data)
        } else {
            Resource.error(
                data = body()?.data,
                message = body()?.error?.message,
                errorCode = body()?.error?.code ?: 0
            )
        }
    } else {
        // string() consumes the error body, so it is read once into errorMessage. The HTTP reason
        // phrase is used only when there is no error body.
        val errorMessage = errorBody()?.string() ?: message()
        // An empty text means neither source had anything, and that is reported as
        // ApiResponse.errorConnectingServer.
        return if (errorMessage.isNotEmpty()) {
            try {
                // 403 and 401 skip JSON parsing. For example, a 401 gives errorCode 401 with the
                // raw error text as message. Retrofit's body() is null for a non-2xx reply, so
                // data here is null.
                if (code() == HttpURLConnection.HTTP_FORBIDDEN || code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Resource.error(
                        data = body()?.data,
                        message = errorMessage,
                        errorCode = code()
                    )
                } else {
                    // Other codes parse the text with the raw SnappFoodResponse class, so no type
                    // argument reaches Gson. Only error.message and error.code are read, and the
                    // code defaults to 0.
                    val response: SnappFoodResponse<T>? = Gson().fromJson(
                        errorMessage,
                        SnappFoodResponse::class.java
                    ) as SnappFoodResponse<T>?
                    Resource.error(
                        data = body()?.data,
                        message = response?.error?.message,
                        errorCode = response?.error?.code ?: 0
                    )
                }
            } catch (e: Exception) {
                // Malformed JSON lands here. A 500 is replaced by a fixed Persian server-error
                // message with errorCode 500. Any other code keeps the raw text and passes no
                // explicit errorCode.
                e.printStackTrace()
                if (code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                    Resource.error(
                        data = null,
                        message = "مشکلی در سرور به وجود آمده است. لطفا بعد از مدتی دوباره تلاش کنید.",
                        errorCode = HttpURLConnection.HTTP_INTERNAL_ERROR
                    )
                } else {
                    Resource.error(
                        data = body()?.data,
                        message = errorMessage
                    )
                }
            }
        } else {
            Resource.error(
                data = body()?.data,
                message = ApiResponse.errorConnectingServer
            )
        }
    }
}

/** Like [extractToResource], but also takes the data carried in a typed error body. */
inline fun <reified T> Response<SnappFoodResponse<T>>.extractToResourceWithErrorData(): Resource<T> {
    if (isSuccessful) {
        return if (body()?.status == true) {
            Resource.success(body()?.data)
        } else {
            Resource.error(
                data = body()?.data,
                message = body()?.error?.message,
                errorCode = body()?.error?.code ?: 0
            )
        }
    } else {
        val errorMessage = errorBody()?.string() ?: message()
        return if (errorMessage.isNotEmpty()) {
            try {
                if (code() == HttpURLConnection.HTTP_FORBIDDEN || code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Resource.error(
                        data = body()?.data,
                        message = errorMessage,
                        errorCode = code()
                    )
                } else {
                    // Because T is reified, the anonymous TypeToken captures SnappFoodResponse<T>
                    // with its real type argument, so Gson can build data as T. This is why the
                    // function has to be inline.
                    val type = object : TypeToken<SnappFoodResponse<T>>() {}.type
                    val response = Gson().fromJson<SnappFoodResponse<T>>(errorMessage, type)
                    // Data sent inside the error body is returned with the error, so the caller
                    // can use it. Without it, the result matches the non-auth branch of
                    // extractToResource.
                    if (response.data != null) { // get error from data
                        Resource.error(
                            data = response.data,
                            message = response.error?.message,
                            errorCode = response.error?.code ?: 0
                        )
                    } else { // get error from error
                        Resource.error(
                            data = body()?.data,
                            message = response.error?.message,
                            errorCode = response.error?.code ?: 0
                        )
                    }
                }
            } catch (e: Exception) {
                // Parse failures fall back exactly as in extractToResource: the fixed message for
                // 500, the raw text otherwise.
                e.printStackTrace()
                if (code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                    Resource.error(
                        data = null,
                        message = "مشکلی در سرور به وجود آمده است. لطفا بعد از مدتی دوباره تلاش کنید.",
                        errorCode = HttpURLConnection.HTTP_INTERNAL_ERROR
                    )
                } else {
                    Resource.error(
                        data = body()?.data,
                        message = errorMessage
                    )
                }
            }
        } else {
            Resource.error(
                data = body()?.data,
                message = ApiResponse.errorConnectingServer
            )
        }
    }
}
fun CoroutineScope.tryLaunch(
    block: suspend CoroutineScope.() -> Unit
): Job {
    // Unlike the other launchers, failures are only logged through Timber.e, and nothing is
    // published to any observer.
    val job = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
    }
    return launch(job, block = block)
}
