/*
 * Fills the viewModelFactory and eventLogger fields of an existing TransactionDetailsActivity, as
 * a Dagger MembersInjector. The two providers are kept from construction. injectMembers resolves
 * each one and passes the value to a static setter that assigns the field directly, so the
 * activity must keep those fields visible to this package. The static setters let a component
 * inject a single field without building this object.
 */
package com.syvarex.express.ui.transactiondetail.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.syvarex.express.util.EventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionDetailsActivity_MembersInjector implements MembersInjector<TransactionDetailsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public TransactionDetailsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<TransactionDetailsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new TransactionDetailsActivity_MembersInjector(viewModelFactoryProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(TransactionDetailsActivity instance) {
    // The view-model factory is set before the event logger; if a provider throws, the remaining
    // field stays unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  public static void injectViewModelFactory(TransactionDetailsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEventLogger(TransactionDetailsActivity instance,
      EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
