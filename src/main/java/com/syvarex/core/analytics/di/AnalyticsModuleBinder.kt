/*
 * Binds AnalyticsRepository to AnalyticsRepositoryImpl; neither carries a scope, so each injection
 * builds a new repository.
 */
package com.syvarex.core.analytics.di

import com.syvarex.core.analytics.repository.AnalyticsRepository
import com.syvarex.core.analytics.repository.AnalyticsRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class AnalyticsModuleBinder {
    @Binds
    abstract fun bindAnalyticsRepository(impl: AnalyticsRepositoryImpl): AnalyticsRepository
}
