// Stand-in for the AppMetrica SDK's configuration (see YandexMetrica.kt).
package com.yandex.metrica

class YandexMetricaConfig private constructor(
    val apiKey: String,
    val crashReporting: Boolean,
    val statisticsSending: Boolean,
) {
    class Builder internal constructor(private val apiKey: String) {
        /**
         * Both flags start false here, whereas AppMetrica treats crash reporting and statistics
         * sending as on unless turned off.
         */
        private var crashReporting = false
        private var statisticsSending = false

        fun withCrashReporting(enabled: Boolean) = apply { crashReporting = enabled }

        fun withStatisticsSending(enabled: Boolean) = apply { statisticsSending = enabled }

        fun build() = YandexMetricaConfig(apiKey, crashReporting, statisticsSending)
    }

    companion object {
        fun newConfigBuilder(apiKey: String) = Builder(apiKey)
    }
}
