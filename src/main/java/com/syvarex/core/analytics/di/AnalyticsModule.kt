/*
 * Supplies the Firebase and RudderStack clients that AnalyticsRepositoryImpl receives, with one
 * instance of each per component.
 */
package com.syvarex.core.analytics.di

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.rudderstack.android.sdk.core.RudderClient
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AnalyticsModule {

    /**
     * FirebaseApp.getInstance throws IllegalStateException while the default Firebase app is
     * uninitialized, so this must not be requested before then.
     */
    @Provides
    @Singleton
    fun provideFirebaseAnalytics(): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)

    /**
     * The Application is injected, and the client is set up with the write key held below.
     */
    @Provides
    @Singleton
    fun provideRudderStackClient(application: Application): RudderClient =
        RudderClient.getInstance(application, RUDDER_STACK_WRITE_KEY)

    private companion object {
        const val RUDDER_STACK_WRITE_KEY = "YOUR_RUDDERSTACK_WRITE_KEY"
    }
}
