/*
 * Builds DashboardNavigationStrategy objects for Dagger. At each get call it pulls an
 * ActivityProvider from the held Provider and passes it to the strategy's constructor; newInstance
 * lets callers that already hold an ActivityProvider skip the Provider.
 */
package com.syvarex.express.ui.dashboard.deeplink;

import com.syvarex.express.util.activityProvider.ActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardNavigationStrategy_Factory implements Factory<DashboardNavigationStrategy> {
  private final Provider<ActivityProvider> activityProvider;

  public DashboardNavigationStrategy_Factory(Provider<ActivityProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DashboardNavigationStrategy get() {
    return newInstance(activityProvider.get());
  }

  public static DashboardNavigationStrategy_Factory create(
      Provider<ActivityProvider> activityProvider) {
    // Each create call returns a distinct factory, unlike the argument-free handler factories,
    // which share one instance.
    return new DashboardNavigationStrategy_Factory(activityProvider);
  }

  public static DashboardNavigationStrategy newInstance(ActivityProvider activityProvider) {
    return new DashboardNavigationStrategy(activityProvider);
  }
}
