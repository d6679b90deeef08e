/*
 * Fills the viewModelFactory and eventLogger fields of a ProfileActivity once the activity exists.
 * injectMembers pulls one value from each provider and routes it through a static setter that
 * assigns the field directly, so neither field can be private. The activity must not read these
 * fields until injection has run.
 */
package com.syvarex.express.ui.profile;

import androidx.lifecycle.ViewModelProvider;

import com.syvarex.express.util.EventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public ProfileActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new ProfileActivity_MembersInjector(viewModelFactoryProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // The view model factory is set before the logger. The writes are independent, so their order
    // does not change the outcome.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  public static void injectViewModelFactory(ProfileActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Static, so tests or other wiring can set the logger without building the injector.
   */
  public static void injectEventLogger(ProfileActivity instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
