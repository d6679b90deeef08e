/*
 * The analytics services that AnalyticsRepository.sendEvent can send an event to.
 */
package com.syvarex.core.analytics

enum class DestinationSdkType {
    RUDDER,
    FIREBASE,
    YANDEX
}
