/*
 * Keeps a singleton LiveData that reports whether location reporting is healthy, wrapping an
 * UpdateLocationInfo in a Resource. Each updateLocation call either sends a scored fix or, without
 * one, sends a ping if the last successful ping is too old, and then re-checks how stale things
 * are. A successful send refreshes the ping time, publishes notification times and the
 * self-declaration flag, while a 401 or 403 error logs the user out. The UpdateLocationInfo held
 * in value is changed in place, so its timestamps carry over from one call to the next.
 */
package com.syvarex.express.manager

import android.location.Location
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvarex.express.network.Resource
import com.syvarex.express.network.response.LastNotificationResponse
import com.syvarex.express.repository.UserRepository
import com.syvarex.express.service.ReportLocationService
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import timber.log.Timber

@Singleton
class LocationUtility @Inject constructor(
    private val userRepository: UserRepository,
    private val userManager: UserManager
) : LiveData<Resource<LocationUtility.UpdateLocationInfo>>() {

    /**
     * Both timestamps default to the moment of creation, so a new instance counts as just pinged
     * and just accurate.
     */
    data class UpdateLocationInfo(
        var lastSuccessPing: Long = SystemClock.elapsedRealtime(),
        var lastAccurateLocation: Long = SystemClock.elapsedRealtime(),
        var lastLocation: Location? = null
    )

    data class LastNotificationsTimes(
        val lastNotificationTime: Long? = null,
        val lastMessageNotificationTime: Long? = null
    )

    /**
     * Ten minutes in milliseconds; a fix whose time is further than this before the new fix's time
     * leaves the window.
     */
    internal val windowTimeLength = (60 * 10) * 1000
    /**
     * Recent accepted fixes that set the accuracy baseline; only accuracyFactor adds or removes
     * entries.
     */
    private val locationsWindow: LinkedList<Location> = LinkedList()
    /**
     * Computed once when the singleton is built and reused by both the ping check and the
     * staleness check.
     */
    private val pingTimeOut = ReportLocationService.locationUpdatesInterval(userManager).toLong()

    private val lastNotificationsTimesObservable = MutableLiveData<LastNotificationsTimes>()
    fun getLastNotificationsTimesObservable() = lastNotificationsTimesObservable

    private val _showSelfDeclarationDialog = MutableSharedFlow<Boolean>()
    val showSelfDeclarationDialog: SharedFlow<Boolean> = _showSelfDeclarationDialog


    init {
        // Starting as success with fresh timestamps keeps the first compareLastUpdate from
        // reporting an error.
        value = Resource.success(UpdateLocationInfo())
    }

    suspend fun updateLocation(location: Location?) {
        if (location == null) sendPingIfNeeded() else sendLocation(location)
        compareLastUpdate()
    }

    private suspend fun sendLocation(location: Location) {
        Timber.d("sendLocation")
        value?.data?.lastLocation = location
        postValue(value)

        val result: Resource<LastNotificationResponse> = try {
            val locationAccuracy = accuracyFactor(location)
            // Only a fix that was accepted into the window can score above 0.5, because an
            // accepted fix loses at most 0.495 and a rejected one starts at 0.5.
            if (locationAccuracy > 0.5) value?.data?.lastAccurateLocation = SystemClock.elapsedRealtime()

            userRepository.sendLocation(location, locationAccuracy)
        } catch (exp: Exception) {
            exp.printStackTrace()
            // Code 0 is not 401 or 403, so a thrown exception never leads to logout.
            Resource.error("Check your Internet connection please.", null, 0)
        }

        // status 1 is success, 2 is error
        when (result.status) {
            1 -> {
                value?.data?.lastSuccessPing = SystemClock.elapsedRealtime()
                val showSelfDeclaration = result.data?.showSelfDeclaration ?: false
                // With no replay or buffer set, emit waits until every active collector has taken
                // the value.
                _showSelfDeclarationDialog.emit(showSelfDeclaration)
                Timber.d("Data recieved with self declaration : $showSelfDeclaration")
                lastNotificationsTimesObservable.postValue(
                    LastNotificationsTimes(
                        result.data?.lastNotificationTime?.toLongOrNull(),
                        result.data?.lastMessageNotificationTime?.toLongOrNull()
                    )
                )
                val now = SystemClock.elapsedRealtime()
                // A fresh info object refreshes the ping timestamp on success, keeping the
                // accurate-location time and the last location.
                val data = UpdateLocationInfo(
                    now,
                    value?.data?.lastAccurateLocation ?: now,
                    location
                )
                postValue(Resource.success(data))
            }

            2 -> {
                // unauthorized or forbidden: the session is no longer valid
                when (result.code) {
                    401, 403 -> userManager.logout()
                }
            }
            else -> {}
        }
    }

    /**
     * Weighs the new location against the recent ones: 1 for a trusted fix, 0.5 otherwise,
     * lowered by how much worse its accuracy is than the window average.
     */
    private fun accuracyFactor(new: Location): Float {
        var accuracyAverage = 0f
        // One pass drops expired fixes and sums the accuracies of those kept; for example, kept
        // accuracies of 10, 20 and 30 give an average of 20.
        locationsWindow.removeAll {
            if (new.time - it.time > windowTimeLength) true else {
                accuracyAverage += it.accuracy
                false
            }
        }
        accuracyAverage = if (locationsWindow.size == 0) 0f else (accuracyAverage / locationsWindow.size)

        // With an average of 20, a new accuracy of 40 gives (40-20)/20 = 1.0, clamped to 0.99 and
        // halved to 0.495; a new accuracy of 15 is clamped up to 0.01 and gives 0.005.
        val positioningIssueFactor = if (accuracyAverage == 0f) 0f else
            ((new.accuracy - accuracyAverage) / accuracyAverage).coerceAtLeast(0.01f)
                .coerceAtMost(0.99f) / 2

        // A fix is accepted if it is under 10, if the window holds fewer than 3 fixes, or if it is
        // less than 50 above the average; with an average of 20, a fix of 80 is rejected and
        // scores 0.5 - 0.495 = 0.005.
        val accuracyFactor = if (
            new.accuracy < 10
            || locationsWindow.size < 3
            || new.accuracy < accuracyAverage + 50
        ) {
            locationsWindow.push(new)
            1f
        } else {
            0.5f
        }

        return accuracyFactor - positioningIssueFactor
    }

    private suspend fun sendPingIfNeeded() {
        Timber.d("sendPingIfNeeded")
        val lastSuccessPing = value?.data?.lastSuccessPing ?: 0L
        val diff = SystemClock.elapsedRealtime() - lastSuccessPing
        Timber.d("ping Diff [%s]", diff)
        // No ping is sent while the last successful one is within a single interval.
        if (diff <= pingTimeOut) return

        try {
            val result = userRepository.sendLocation(null)
            // A failed or thrown ping leaves the timestamp as it was, so the next null update
            // tries again.
            if (result.success()) value?.data?.lastSuccessPing = SystemClock.elapsedRealtime()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun compareLastUpdate() {
        Timber.d("compareLastUpdate")
        val lastSuccessPing = value?.data?.lastSuccessPing ?: 0L
        val networkAccurate = SystemClock.elapsedRealtime() - lastSuccessPing

        val lastAccurateLocation = value?.data?.lastAccurateLocation ?: 0L
        val locationAccurate = SystemClock.elapsedRealtime() - lastAccurateLocation


        // The network check runs first, so a GPS error is reported only while the pings are still
        // recent.
        val timeoutLong = pingTimeOut * 5
        when {
            networkAccurate > timeoutLong -> postValue(
                Resource.error(
                    "Location Utility Network Error",
                    value?.data,
                    ERROR_CODE_NETWORK_PROBLEM
                )
            )
            locationAccurate > timeoutLong -> postValue(
                Resource.error(
                    "Location Utility Location Error", value?.data, ERROR_CODE_GPS_PROBLEM
                )
            )
            else -> postValue(Resource.success(value?.data))
        }
    }

    companion object {
        const val ERROR_CODE_NETWORK_PROBLEM = -100
        const val ERROR_CODE_GPS_PROBLEM = -200
    }
}
