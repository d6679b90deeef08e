/*
 * Dagger factory for the pending deep-link store, built by DeepLinkModule's companion function. It
 * has no inputs, so one shared factory instance serves every caller.
 */
package com.syvarex.core.deeplink.di;

import com.syvarex.core.deeplink.PendingDeepLinkStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkModule_Companion_ProvidePendingDeepLinkStoreFactory implements Factory<PendingDeepLinkStore> {
  @Override
  public PendingDeepLinkStore get() {
    return providePendingDeepLinkStore();
  }

  public static DeepLinkModule_Companion_ProvidePendingDeepLinkStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PendingDeepLinkStore providePendingDeepLinkStore() {
    return Preconditions.checkNotNullFromProvides(DeepLinkModule.Companion.providePendingDeepLinkStore());
  }

  /**
   * The holder class creates the shared factory on first use of create, and class loading makes
   * that thread-safe.
   */
  private static final class InstanceHolder {
    private static final DeepLinkModule_Companion_ProvidePendingDeepLinkStoreFactory INSTANCE = new DeepLinkModule_Companion_ProvidePendingDeepLinkStoreFactory();
  }
}
