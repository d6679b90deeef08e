/*
 * Dagger factory that hands out AnalyticsModule's FirebaseAnalytics. Both get and the static
 * provideFirebaseAnalytics call the module method and reject a null result.
 */
package com.syvarex.core.analytics.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideFirebaseAnalyticsFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module);
  }

  public static AnalyticsModule_ProvideFirebaseAnalyticsFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideFirebaseAnalyticsFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, so null
   * never reaches an injected field.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics());
  }
}
