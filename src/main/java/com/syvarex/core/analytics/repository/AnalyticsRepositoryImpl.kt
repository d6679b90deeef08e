/*
 * Converts the string payload into each service's own form and sends one copy per listed
 * destination.
 */
package com.syvarex.core.analytics.repository

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderProperty
import com.syvarex.core.analytics.DestinationSdkType
import com.yandex.metrica.YandexMetrica
import javax.inject.Inject

/**
 * Sends one event to each listed destination; AppMetrica is reached through its static API.
 */
class AnalyticsRepositoryImpl @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val rudderClient: RudderClient
) : AnalyticsRepository {

    override fun sendEvent(eventName: String, payload: Map<String, String>, destinations: List<DestinationSdkType>) {
        // Sends in list order. A destination listed twice is sent twice, and an empty list sends
        // nothing.
        destinations.forEach {
            when (it) {
                // RudderStack takes the whole map as the event's properties.
                DestinationSdkType.RUDDER -> rudderClient.track(eventName, RudderProperty().putValue(payload))
                // Firebase needs a Bundle, so every entry is copied in as a string value.
                DestinationSdkType.FIREBASE -> firebaseAnalytics.logEvent(
                    eventName,
                    Bundle().apply { payload.forEach { (key, value) -> putString(key, value) } }
                )
                // AppMetrica accepts the map as it is.
                DestinationSdkType.YANDEX -> YandexMetrica.reportEvent(eventName, payload)
            }
        }
    }
}
