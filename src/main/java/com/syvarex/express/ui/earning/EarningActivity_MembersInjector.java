/*
 * Fills an EarningActivity's view-model factory and event logger fields for Dagger. injectMembers
 * pulls one value from each held Provider and writes it straight into the activity's fields,
 * view-model factory first and then the logger. The static inject methods let other code set a
 * single field with a value it already holds.
 */
package com.syvarex.express.ui.earning;

import androidx.lifecycle.ViewModelProvider;

import com.syvarex.express.util.EventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarningActivity_MembersInjector implements MembersInjector<EarningActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public EarningActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<EarningActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new EarningActivity_MembersInjector(viewModelFactoryProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(EarningActivity instance) {
    // The fields are assigned directly, so they must be visible to this package. Each
    // injectMembers call fetches fresh values from both providers.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  public static void injectViewModelFactory(EarningActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEventLogger(EarningActivity instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
