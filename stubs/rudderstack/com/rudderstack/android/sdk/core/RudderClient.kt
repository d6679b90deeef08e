// Stand-in for the RudderStack Android SDK (not served): an analytics client that logs the events
// it is given and keeps them in memory; nothing is sent.
package com.rudderstack.android.sdk.core

import android.content.Context
import android.util.Log

class RudderClient private constructor(val writeKey: String) {
    val events = mutableListOf<Pair<String, Map<String, Any?>>>()

    fun track(event: String, property: RudderProperty) {
        Log.d("RudderClient", "track $event ${property.values}")
        events.add(event to property.values.toMap())
    }

    companion object {
        /**
         * A new client on each call, unlike the SDK, which returns one shared instance.
         */
        @JvmStatic
        fun getInstance(context: Context, writeKey: String) = RudderClient(writeKey)
    }
}

class RudderProperty {
    internal val values = LinkedHashMap<String, Any?>()

    fun putValue(map: Map<String, Any?>) = apply { values.putAll(map) }
}
