/*
 * Creates ReasonViewModelFactory objects that need a trip id known only at runtime alongside three
 * injected dependencies. It does not implement Dagger's Factory, because its get takes that id as
 * an argument; ReasonViewModelAssistedFactory_Impl calls get(tripId) for each create request.
 * Every call resolves the repository, the reasons use case and the event logger from their
 * providers and passes them with the id to newInstance.
 */
package com.syvarex.express.ui.nfc.presentation;

import com.syvarex.express.repository.OrderRepository;
import com.syvarex.express.ui.nfc.domain.usecase.GetNfcReasonsUsecase;
import com.syvarex.express.util.EventLogger;

import javax.inject.Provider;

public final class ReasonViewModelFactory_Factory {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<GetNfcReasonsUsecase> getNfcReasonsUsecaseProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public ReasonViewModelFactory_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<GetNfcReasonsUsecase> getNfcReasonsUsecaseProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.getNfcReasonsUsecaseProvider = getNfcReasonsUsecaseProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  /**
   * The trip id is passed through unchanged with no range check, so zero or negative ids reach the
   * ReasonViewModelFactory constructor as given; the three providers are queried afresh on each
   * call.
   */
  public ReasonViewModelFactory get(long tripId) {
    return newInstance(orderRepositoryProvider.get(), getNfcReasonsUsecaseProvider.get(), eventLoggerProvider.get(), tripId);
  }

  public static ReasonViewModelFactory_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<GetNfcReasonsUsecase> getNfcReasonsUsecaseProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new ReasonViewModelFactory_Factory(orderRepositoryProvider, getNfcReasonsUsecaseProvider, eventLoggerProvider);
  }

  /**
   * The order orderRepository, getNfcReasonsUsecase, eventLogger, tripId must match
   * ReasonViewModelFactory's constructor.
   */
  public static ReasonViewModelFactory newInstance(OrderRepository orderRepository,
      GetNfcReasonsUsecase getNfcReasonsUsecase, EventLogger eventLogger, long tripId) {
    return new ReasonViewModelFactory(orderRepository, getNfcReasonsUsecase, eventLogger, tripId);
  }
}
