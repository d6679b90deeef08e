/*
 * Exposes the module's Postman base URL string as a Factory with no other dependencies. Every
 * get() calls providePostmanBaseUrl again, and a null URL is rejected rather than returned.
 */
package com.syvarex.express.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidePostmanBaseUrlFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvidePostmanBaseUrlFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providePostmanBaseUrl(module);
  }

  public static NetworkModule_ProvidePostmanBaseUrlFactory create(NetworkModule module) {
    return new NetworkModule_ProvidePostmanBaseUrlFactory(module);
  }

  public static String providePostmanBaseUrl(NetworkModule instance) {
    // Throws a NullPointerException when the module returns null, so a URL obtained through this
    // path is never null.
    return Preconditions.checkNotNullFromProvides(instance.providePostmanBaseUrl());
  }
}
