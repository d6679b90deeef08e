/*
 * Binds interfaces to their implementations so consumers inject the interface; @Binds only aliases
 * a type, so Dagger builds each implementation through its own injectable constructor.
 */
package com.syvarex.express.di

import com.syvarex.express.repository.selfDeclaration.SelfDeclarationRepository
import com.syvarex.express.repository.selfDeclaration.SelfDeclarationRepositoryImpl
import com.syvarex.express.ui.authentication.data.datasource.local.BikerAuthenticationStateHolder
import com.syvarex.express.ui.authentication.data.datasource.local.BikerAuthenticationStateHolderImpl
import com.syvarex.express.ui.home.data.datasource.BikerStatusPreferences
import com.syvarex.express.ui.home.data.datasource.BikerStatusPreferencesObjectBox
import com.syvarex.express.ui.home.data.datasource.LastManualRefreshTimePreferences
import com.syvarex.express.ui.home.data.datasource.LastManualRefreshTimePreferencesDataStore
import com.syvarex.express.util.activityProvider.ActivityProvider
import com.syvarex.express.util.activityProvider.ActivityProviderImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class CommonModuleBinder {

    /**
     * Only this binding is singleton-scoped here; the others reuse an instance only if the
     * implementation class carries its own scope.
     */
    @Singleton
    @Binds
    abstract fun bindActivityProvider(impl: ActivityProviderImpl): ActivityProvider
    /**
     * Every class asking for BikerStatusPreferences receives BikerStatusPreferencesObjectBox, so
     * changing the implementation here changes it for every consumer.
     */
    @Binds
    abstract fun bindBikerStatusPreferences(impl: BikerStatusPreferencesObjectBox): BikerStatusPreferences
    @Binds
    abstract fun bindLastManualRefreshTimePreferences(impl: LastManualRefreshTimePreferencesDataStore): LastManualRefreshTimePreferences
    /**
     * Each parameter type must be injectable and a subtype of the return type, or Dagger fails at
     * compile time.
     */
    @Binds
    abstract fun bindBikerAuthenticationStateHolder(bikerAuthenticationStateHolderImpl: BikerAuthenticationStateHolderImpl): BikerAuthenticationStateHolder
    @Binds
    abstract fun bindSelfDeclarationRepository(selfDeclarationRepositoryImpl: SelfDeclarationRepositoryImpl):SelfDeclarationRepository
}
