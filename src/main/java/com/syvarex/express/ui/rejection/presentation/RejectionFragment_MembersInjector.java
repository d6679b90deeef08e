/*
 * Fills the two injected fields of a RejectionFragment, an EventLogger and a
 * RejectionViewModelAssistedFactory, through Dagger members injection. injectMembers pulls one
 * value from each provider and assigns it through the matching static setter. Either setter can
 * also be called on its own when a value is already held.
 */
package com.syvarex.express.ui.rejection.presentation;

import com.syvarex.express.util.EventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RejectionFragment_MembersInjector implements MembersInjector<RejectionFragment> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<RejectionViewModelAssistedFactory> viewModelAssistedFactoryProvider;

  public RejectionFragment_MembersInjector(Provider<EventLogger> eventLoggerProvider,
      Provider<RejectionViewModelAssistedFactory> viewModelAssistedFactoryProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<RejectionFragment> create(Provider<EventLogger> eventLoggerProvider,
      Provider<RejectionViewModelAssistedFactory> viewModelAssistedFactoryProvider) {
    return new RejectionFragment_MembersInjector(eventLoggerProvider, viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(RejectionFragment instance) {
    // The logger is set before the view model factory. Each provider is asked once per
    // injectMembers call, so injecting the same fragment twice replaces both fields.
    injectEventLogger(instance, eventLoggerProvider.get());
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectEventLogger(RejectionFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectViewModelAssistedFactory(RejectionFragment instance,
      RejectionViewModelAssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
