/*
 * Fills two fields of a CurrentOrderFragment once it exists: an event logger and a
 * ViewModelProvider.Factory. injectMembers resolves each provider and hands the value to a static
 * setter that writes the field directly. The fragment therefore has to keep both fields
 * non-private and must not read them before injection has run.
 */
package com.syvarex.express.ui.order.presentation.trip;

import androidx.lifecycle.ViewModelProvider;

import com.syvarex.express.util.EventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentOrderFragment_MembersInjector implements MembersInjector<CurrentOrderFragment> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CurrentOrderFragment_MembersInjector(Provider<EventLogger> eventLoggerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CurrentOrderFragment> create(
      Provider<EventLogger> eventLoggerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CurrentOrderFragment_MembersInjector(eventLoggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CurrentOrderFragment instance) {
    // The logger is set first and the view model factory second. The two writes do not depend on
    // each other.
    injectEventLogger(instance, eventLoggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectEventLogger(CurrentOrderFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectViewModelFactory(CurrentOrderFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The fragment can use this factory to obtain its view model through a ViewModelProvider.
    instance.viewModelFactory = viewModelFactory;
  }
}
