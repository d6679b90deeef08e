/*
 * Builds RejectionViewModelFactory objects by joining three injected dependencies, an
 * OrderRepository, a GetNfcReasonsUsecase and an EventLogger, with a trip id given by the caller.
 * It serves as the delegate of RejectionViewModelAssistedFactory_Impl.
 */
package com.syvarex.express.ui.rejection.presentation;

import com.syvarex.express.repository.OrderRepository;
import com.syvarex.express.ui.nfc.domain.usecase.GetNfcReasonsUsecase;
import com.syvarex.express.util.EventLogger;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RejectionViewModelFactory_Factory {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<GetNfcReasonsUsecase> getNfcReasonsUsecaseProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public RejectionViewModelFactory_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<GetNfcReasonsUsecase> getNfcReasonsUsecaseProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.getNfcReasonsUsecaseProvider = getNfcReasonsUsecaseProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  // Each call resolves all three providers again and passes tripId on unchanged. Because the id is
  // a primitive long, no null id can reach the factory here, but any value, zero or negative
  // included, is accepted.
  public RejectionViewModelFactory get(long tripId) {
    return newInstance(orderRepositoryProvider.get(), getNfcReasonsUsecaseProvider.get(), eventLoggerProvider.get(), tripId);
  }

  public static RejectionViewModelFactory_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<GetNfcReasonsUsecase> getNfcReasonsUsecaseProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new RejectionViewModelFactory_Factory(orderRepositoryProvider, getNfcReasonsUsecaseProvider, eventLoggerProvider);
  }

  // Builds the factory directly when all four values are already at hand.
  public static RejectionViewModelFactory newInstance(OrderRepository orderRepository,
      GetNfcReasonsUsecase getNfcReasonsUsecase, EventLogger eventLogger, long tripId) {
    return new RejectionViewModelFactory(orderRepository, getNfcReasonsUsecase, eventLogger, tripId);
  }
}
