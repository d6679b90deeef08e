/*
 * Fills three injected fields of a LoginActivity: user manager, event logger and view-model
 * factory. injectMembers asks each provider for a value when it runs and assigns it through a
 * static helper, in the order user manager, event logger, view-model factory. Each static helper
 * can also be called alone to set one field directly. The activity must be injected before it uses
 * any of these fields.
 */
package com.syvarex.express.ui.login;

import androidx.lifecycle.ViewModelProvider;

import com.syvarex.express.manager.UserManager;
import com.syvarex.express.util.EventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LoginActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<UserManager> userManagerProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LoginActivity_MembersInjector(userManagerProvider, eventLoggerProvider, viewModelFactoryProvider);
  }

  /**
   * Providers are queried here rather than in the constructor, so a provider that throws fails
   * only when injection runs; fields assigned before it keep their new values and the later ones
   * are left untouched.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectUserManager(LoginActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectEventLogger(LoginActivity instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
