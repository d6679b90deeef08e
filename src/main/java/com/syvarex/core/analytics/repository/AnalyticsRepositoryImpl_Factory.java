/*
 * Dagger factory for AnalyticsRepositoryImpl. get pulls both clients from their providers and
 * passes them to newInstance, which calls the injected constructor.
 */
package com.syvarex.core.analytics.repository;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rudderstack.android.sdk.core.RudderClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsRepositoryImpl_Factory implements Factory<AnalyticsRepositoryImpl> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<RudderClient> rudderClientProvider;

  public AnalyticsRepositoryImpl_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<RudderClient> rudderClientProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.rudderClientProvider = rudderClientProvider;
  }

  @Override
  public AnalyticsRepositoryImpl get() {
    // Every get builds a new repository. Whether the clients inside are shared depends on their
    // own bindings; AnalyticsModule marks both @Singleton.
    return newInstance(firebaseAnalyticsProvider.get(), rudderClientProvider.get());
  }

  public static AnalyticsRepositoryImpl_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<RudderClient> rudderClientProvider) {
    return new AnalyticsRepositoryImpl_Factory(firebaseAnalyticsProvider, rudderClientProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold both clients.
   */
  public static AnalyticsRepositoryImpl newInstance(FirebaseAnalytics firebaseAnalytics,
      RudderClient rudderClient) {
    return new AnalyticsRepositoryImpl(firebaseAnalytics, rudderClient);
  }
}
