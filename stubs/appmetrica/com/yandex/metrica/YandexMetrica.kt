// Stand-in for the AppMetrica SDK (com.yandex.metrica): the served SDK refuses the app's placeholder
// key and reports to its own servers, so this plain analytics stand-in keeps what it is given.
package com.yandex.metrica

import android.app.Application
import android.content.Context

object YandexMetrica {
    var config: YandexMetricaConfig? = null
        private set
    val events = mutableListOf<Pair<String, Map<String, Any?>>>()

    fun activate(context: Context, config: YandexMetricaConfig) {
        this.config = config
    }

    /**
     * Empty here; AppMetrica itself tracks the activities' lifecycle for sessions.
     */
    fun enableActivityAutoTracking(application: Application) {}

    fun reportEvent(eventName: String, attributes: Map<String, Any?>) {
        events += eventName to attributes
    }
}
