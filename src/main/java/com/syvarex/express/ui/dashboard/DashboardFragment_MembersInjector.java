/*
 * Fills DashboardFragment's three injected fields (view model factory, event logger and user
 * manager) from Dagger providers. injectMembers takes one value from each provider per call and
 * assigns it through the static inject methods. These write the fragment's fields directly, so
 * those fields must be visible from this package and cannot be private.
 */
package com.syvarex.express.ui.dashboard;

import androidx.lifecycle.ViewModelProvider;

import com.syvarex.express.manager.UserManager;
import com.syvarex.express.util.EventLogger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  /**
   * Providers are stored rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<UserManager> userManagerProvider;

  public DashboardFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<UserManager> userManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<UserManager> userManagerProvider) {
    return new DashboardFragment_MembersInjector(viewModelFactoryProvider, eventLoggerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // Each provider's get runs at injection time, so a provider that makes new objects gives each
    // fragment its own. Assignment order is factory, then logger, then user manager.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Being static, this can be called with a ready value and no injector instance; the annotation
   * names the field it fills.
   */
  @InjectedFieldSignature("com.syvarex.express.ui.dashboard.DashboardFragment.viewModelFactory")
  public static void injectViewModelFactory(DashboardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.syvarex.express.ui.dashboard.DashboardFragment.eventLogger")
  public static void injectEventLogger(DashboardFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.syvarex.express.ui.dashboard.DashboardFragment.userManager")
  public static void injectUserManager(DashboardFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
