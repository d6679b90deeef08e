/*
 * Dagger factory for the RudderClient. Each get pulls the Application from its provider and passes
 * it, with the module, to provideRudderStackClient, which rejects a null client.
 */
package com.syvarex.core.analytics.di;

import android.app.Application;

import com.rudderstack.android.sdk.core.RudderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideRudderStackClientFactory implements Factory<RudderClient> {
  private final AnalyticsModule module;

  /**
   * This is read on each get rather than at construction, so the Application need not exist yet
   * when this factory is built.
   */
  private final Provider<Application> applicationProvider;

  public AnalyticsModule_ProvideRudderStackClientFactory(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RudderClient get() {
    return provideRudderStackClient(module, applicationProvider.get());
  }

  public static AnalyticsModule_ProvideRudderStackClientFactory create(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    return new AnalyticsModule_ProvideRudderStackClientFactory(module, applicationProvider);
  }

  /**
   * Takes the Application directly instead of through a provider; a null from the module throws
   * NullPointerException.
   */
  public static RudderClient provideRudderStackClient(AnalyticsModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideRudderStackClient(application));
  }
}
