// Stand-in for the Mapbox Common location service (not served): the device location provider
// hands on the last fix that Android's LocationManager holds.
package com.mapbox.common.location

import android.content.Context
import android.location.LocationManager
import com.mapbox.bindgen.Expected

class Location(val latitude: Double, val longitude: Double)

enum class AccuracyLevel { HIGHEST }

class LocationProviderRequest private constructor(val accuracy: AccuracyLevel?, val displacement: Float?) {
    class Builder {
        private var accuracy: AccuracyLevel? = null
        private var displacement: Float? = null

        fun accuracy(accuracy: AccuracyLevel) = apply { this.accuracy = accuracy }

        fun displacement(displacement: Float) = apply { this.displacement = displacement }

        fun build() = LocationProviderRequest(accuracy, displacement)
    }
}

class DeviceLocationProvider internal constructor(
    private val locationManager: LocationManager,
    val request: LocationProviderRequest,
) {
    /** Gives the newest fix of the enabled platform providers, or null when there is none. */
    fun getLastLocation(callback: (Location?) -> Unit) {
        // Ignores the request's accuracy and displacement, which Mapbox's provider applies.
        val fix = try {
            locationManager.getProviders(true)
                .mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
        callback(fix?.let { Location(it.latitude, it.longitude) })
    }
}

class LocationService internal constructor(private val context: Context?) {
    fun getDeviceLocationProvider(request: LocationProviderRequest): Expected<String, DeviceLocationProvider> {
        // Context stays null until a MapView is made, giving this error; Mapbox needs no MapView
        // here.
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            ?: return Expected("no location service", null)
        return Expected(null, DeviceLocationProvider(manager, request))
    }
}

object LocationServiceFactory {
    /** The application context, taken when a MapView is made. */
    internal var context: Context? = null

    @JvmStatic
    fun getOrCreate() = LocationService(context)
}
