/*
 * Supplies ReportLocationService with a stream of device locations, using the Google Play services
 * fused provider when Utils reports it available and otherwise polling the platform
 * LocationManager. The fused path registers a callback that pushes each reported location into a
 * callbackFlow, and it unregisters when the collector closes. The native path loops forever. Each
 * round asks GPS and network for one fix each, picks one, emits it (possibly null) and then waits
 * one interval. The stored client and callback fields let onClear unregister the fused callback
 * from outside the flow.
 */
package com.syvarex.express.manager

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.syvarex.express.service.ReportLocationService
import com.syvarex.express.util.Utils
import com.syvarex.express.util.tryLaunch
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.channelFlow
import timber.log.Timber

/**
 * locationUpdatesInterval is in milliseconds. It sets the fused update rate, the native polling
 * delay and the per-round timeout.
 */
class LocationProvider(
    private val service: ReportLocationService,
    private val locationUpdatesInterval: Long,
) {
    /**
     * These are assigned only when the fused flow is collected. A second collection overwrites
     * them, so onClear removes only the latest callback.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null

    /**
     * Returns a cold flow, so nothing is requested until it is collected. The element type is
     * nullable because the native path emits null when a round gets no fix.
     */
    fun getProvider(): Flow<Location?> {
        return if (Utils.isGooglePlayServicesAvailable(service))
            fusedLocationProviderFlow()
        else
            nativeLocationProviderFlow()
    }

    private fun fusedLocationProviderFlow(): Flow<Location> {
        return callbackFlow {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(service)
            // Keeps the fused client on real location sources rather than injected mock locations.
            fusedLocationClient?.setMockMode(false)
            val locationRequest = LocationRequest.create()
            // Interval, fastest interval and max wait all equal the same value, so updates are
            // neither throttled further nor batched beyond one interval.
            locationRequest.interval = locationUpdatesInterval
            locationRequest.fastestInterval = locationUpdatesInterval
            locationRequest.maxWaitTime = locationUpdatesInterval
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

            locationCallback = object : LocationCallback() {
                override fun onLocationAvailability(availability: LocationAvailability) {
                    super.onLocationAvailability(availability)
                    Timber.e(availability.toString())
                }

                override fun onLocationResult(locationResult: LocationResult) {
                    Timber.e(locationResult.toString())
                    locationResult.locations.forEach {
                        // send suspends and this callback runs on the main looper, so each
                        // location is sent from a coroutine launched on the service.
                        service.tryLaunch{
                            send(it)
                        }
                    }
                }
            }

            fusedLocationClient?.requestLocationUpdates(locationRequest, locationCallback!!, Looper.getMainLooper())

            // Holds the flow open until the collector cancels. Removing updates on close stops
            // deliveries into a closed channel.
            awaitClose {
                locationCallback?.let {
                    fusedLocationClient?.removeLocationUpdates(it)
                }
            }
        }
    }

    private fun nativeLocationProviderFlow(): Flow<Location?> {
        return channelFlow {
            // The loop never ends by itself. Cancelling the collector cancels the pending
            // getLocation, send or delay.
            while (true) {
                // A round can take up to one full interval before the delay adds another. With
                // 10000 ms, emissions may be up to 20 s apart.
                val location = getLocation(this)
                send(location)
                delay(locationUpdatesInterval)
            }
        }
    }

    /**
     * The lint check is suppressed, so the caller must already hold location permission.
     */
    @SuppressLint("MissingPermission")
    private suspend fun getLocation(scope: CoroutineScope): Location? {
        val manager = service.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Test providers are removed so single updates come from real providers. A
        // SecurityException is only logged, so the round still proceeds.
        try {
            manager.removeTestProvider(LocationManager.GPS_PROVIDER)
            manager.removeTestProvider(LocationManager.NETWORK_PROVIDER)
            manager.removeTestProvider(LocationManager.PASSIVE_PROVIDER)
        } catch (e: SecurityException) {
            Timber.e(e)
        }

        val deferred = CompletableDeferred<Location?>()
        var gpsLocation: Location? = null
        var networkLocation: Location? = null

        fun locationListener(onLocation: (location: Location) -> Unit) =
            object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    onLocation(location)
                }

                override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {}
                override fun onProviderEnabled(provider: String) {}
                override fun onProviderDisabled(provider: String) {}
            }

        // When both fixes exist, the smaller accuracy radius wins and ties go to GPS; for example,
        // GPS at 12 m beats network at 30 m. Before the timeout a lone fix waits for the other.
        // Once the deferred is completed, later complete calls have no effect.
        fun checkLocations(isTimeout: Boolean) {
            when {
                gpsLocation != null && networkLocation != null -> {
                    if (gpsLocation!!.accuracy <= networkLocation!!.accuracy)
                        deferred.complete(gpsLocation)
                    else
                        deferred.complete(networkLocation)
                }
                isTimeout -> when {
                    gpsLocation != null -> deferred.complete(gpsLocation)
                    networkLocation != null -> deferred.complete(networkLocation)
                }
            }
        }

        val gpsListener = locationListener {
            gpsLocation = it
            checkLocations(false)
        }
        manager.requestSingleUpdate(LocationManager.GPS_PROVIDER, gpsListener, Looper.getMainLooper())

        val networkListener = locationListener {
            networkLocation = it
            checkLocations(false)
        }
        manager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, networkListener, Looper.getMainLooper())

        // With a 10000 ms interval, at 5000 ms any single fix is taken, GPS first. If there is
        // still none, null is returned at 10000 ms.
        scope.tryLaunch {
            delay(locationUpdatesInterval / 2)
            checkLocations(true)
            delay(locationUpdatesInterval / 2)
            deferred.complete(null)
        }

        // Both listeners are removed whether await returns or is cancelled, so unanswered single
        // requests do not outlive the round.
        try {
            return deferred.await()
        } finally {
            manager.removeUpdates(gpsListener)
            manager.removeUpdates(networkListener)
        }
    }

    /**
     * Affects only the fused path. The native loop stops only when its collector is cancelled.
     */
    fun onClear() {
        locationCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
    }
}
