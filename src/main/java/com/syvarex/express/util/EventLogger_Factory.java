/*
 * Builds EventLogger instances for Dagger. The factory holds one Provider for each constructor
 * argument, resolves all three on every get(), and passes the results to newInstance, which calls
 * the constructor.
 */
package com.syvarex.express.util;

import com.syvarex.core.analytics.repository.AnalyticsRepository;
import com.syvarex.express.manager.UserManager;
import com.syvarex.express.ui.home.data.datasource.BikerStatusPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state besides the three providers fixed at construction, and caches nothing. Each get()
 * call yields a new EventLogger.
 */
public final class EventLogger_Factory implements Factory<EventLogger> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<BikerStatusPreferences> bikerStatusProvider;

  public EventLogger_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BikerStatusPreferences> bikerStatusProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.bikerStatusProvider = bikerStatusProvider;
  }

  @Override
  public EventLogger get() {
    // Providers are resolved left to right in constructor-parameter order, so a failure in the
    // analytics repository provider surfaces before the other two are asked.
    return newInstance(analyticsRepositoryProvider.get(), userManagerProvider.get(), bikerStatusProvider.get());
  }

  public static EventLogger_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BikerStatusPreferences> bikerStatusProvider) {
    return new EventLogger_Factory(analyticsRepositoryProvider, userManagerProvider, bikerStatusProvider);
  }

  /**
   * Lets callers that already hold the resolved dependencies build an EventLogger without going
   * through the providers.
   */
  public static EventLogger newInstance(AnalyticsRepository analyticsRepository,
      UserManager userManager, BikerStatusPreferences bikerStatus) {
    return new EventLogger(analyticsRepository, userManager, bikerStatus);
  }
}
