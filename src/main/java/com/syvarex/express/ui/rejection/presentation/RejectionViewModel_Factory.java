/*
 * Dagger Factory for RejectionViewModel in which every constructor argument, the trip id included,
 * comes from a provider. get resolves the four providers in order and passes the results to
 * newInstance, which calls the constructor and returns a new view model each time.
 */
package com.syvarex.express.ui.rejection.presentation;

import com.syvarex.express.repository.OrderRepository;
import com.syvarex.express.ui.nfc.domain.usecase.GetNfcReasonsUsecase;
import com.syvarex.express.util.EventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RejectionViewModel_Factory implements Factory<RejectionViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<GetNfcReasonsUsecase> getNfcReasonsUsecaseProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  // The trip id arrives boxed as a Long and is unboxed when it is passed to newInstance. A
  // provider that yields null therefore makes get throw a NullPointerException.
  private final Provider<Long> tripIdProvider;

  public RejectionViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<GetNfcReasonsUsecase> getNfcReasonsUsecaseProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<Long> tripIdProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.getNfcReasonsUsecaseProvider = getNfcReasonsUsecaseProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.tripIdProvider = tripIdProvider;
  }

  @Override
  public RejectionViewModel get() {
    // Each provider is called once per get, so a value that a provider returns differently between
    // calls is read fresh for every new view model.
    return newInstance(orderRepositoryProvider.get(), getNfcReasonsUsecaseProvider.get(), eventLoggerProvider.get(), tripIdProvider.get());
  }

  public static RejectionViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<GetNfcReasonsUsecase> getNfcReasonsUsecaseProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<Long> tripIdProvider) {
    return new RejectionViewModel_Factory(orderRepositoryProvider, getNfcReasonsUsecaseProvider, eventLoggerProvider, tripIdProvider);
  }

  public static RejectionViewModel newInstance(OrderRepository orderRepository,
      GetNfcReasonsUsecase getNfcReasonsUsecase, EventLogger eventLogger, long tripId) {
    return new RejectionViewModel(orderRepository, getNfcReasonsUsecase, eventLogger, tripId);
  }
}
