/*
 * Binds the deep-link abstractions for Dagger, so the navigator interface resolves to the
 * strategy-based implementation and the pending-link store resolves to one shared instance.
 */
package com.syvarex.core.deeplink.di

import com.syvarex.core.deeplink.DeepLinkNavigator
import com.syvarex.core.deeplink.PendingDeepLinkStore
import com.syvarex.core.deeplink.PendingDeepLinkStoreImpl
import com.syvarex.core.deeplink.StrategyBasedDeepLinkNavigator
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class DeepLinkModule {

    @Binds
    abstract fun bindDeepLinkNavigator(
        navigator: StrategyBasedDeepLinkNavigator
    ): DeepLinkNavigator

    companion object {
        @Provides
        @Singleton
        fun providePendingDeepLinkStore(): PendingDeepLinkStore {
            // The implementation is returned without a constructor call, so every injection
            // receives that same object.
            return PendingDeepLinkStoreImpl
        }
    }
}
