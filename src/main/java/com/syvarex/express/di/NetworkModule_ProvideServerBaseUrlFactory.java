/*
 * Exposes the module's server base URL string as a Factory that depends only on the module. Each
 * get() calls provideServerBaseUrl anew, and a null value is rejected.
 */
package com.syvarex.express.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideServerBaseUrlFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideServerBaseUrlFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideServerBaseUrl(module);
  }

  public static NetworkModule_ProvideServerBaseUrlFactory create(NetworkModule module) {
    return new NetworkModule_ProvideServerBaseUrlFactory(module);
  }

  public static String provideServerBaseUrl(NetworkModule instance) {
    // A null from the module raises a NullPointerException here, so callers never receive a null
    // base URL.
    return Preconditions.checkNotNullFromProvides(instance.provideServerBaseUrl());
  }
}
