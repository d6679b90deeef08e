/*
 * Fills the viewModelFactory and eventLogger fields of an AuthenticationActivity that already
 * exists, rather than building one. injectMembers() resolves both providers and assigns each
 * through a static helper. A caller can also use a helper alone to set just one field.
 */
package com.syvarex.express.ui.authentication.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.syvarex.express.di.ViewModelFactoryQualifier;
import com.syvarex.express.di.ViewModelFactoryType;
import com.syvarex.express.util.EventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationActivity_MembersInjector implements MembersInjector<AuthenticationActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public AuthenticationActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<AuthenticationActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new AuthenticationActivity_MembersInjector(viewModelFactoryProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(AuthenticationActivity instance) {
    // The factory is resolved before the logger. Both fields keep their earlier values until this
    // method runs, so it must be called before the activity reads them.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  /**
   * The ViewModelFactoryQualifier, with type AuthenticationViewModel, marks which qualified
   * ViewModelProvider.Factory binding this field receives.
   */
  @ViewModelFactoryQualifier(viewModelFactoryType = ViewModelFactoryType.AuthenticationViewModel)
  public static void injectViewModelFactory(AuthenticationActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigning the field directly from another class means it cannot be private in
    // AuthenticationActivity.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEventLogger(AuthenticationActivity instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
