/*
 * Builds ReasonViewModel instances for Dagger, taking the trip id from a Provider<Long> instead of
 * a call argument as ReasonViewModelFactory_Factory does. get resolves all four providers in field
 * order and hands the values to newInstance, which calls the ReasonViewModel constructor.
 */
package com.syvarex.express.ui.nfc.presentation;

import com.syvarex.express.repository.OrderRepository;
import com.syvarex.express.ui.nfc.domain.usecase.GetNfcReasonsUsecase;
import com.syvarex.express.util.EventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReasonViewModel_Factory implements Factory<ReasonViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<GetNfcReasonsUsecase> getNfcReasonsUsecaseProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * Yields boxed Long values; get unboxes the result for newInstance's long parameter, so a
   * provider returning null throws NullPointerException there before any view model is created.
   */
  private final Provider<Long> tripIdProvider;

  public ReasonViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<GetNfcReasonsUsecase> getNfcReasonsUsecaseProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<Long> tripIdProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.getNfcReasonsUsecaseProvider = getNfcReasonsUsecaseProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.tripIdProvider = tripIdProvider;
  }

  @Override
  public ReasonViewModel get() {
    // The view model is built only after all four providers have returned; an exception from any
    // of them stops construction.
    return newInstance(orderRepositoryProvider.get(), getNfcReasonsUsecaseProvider.get(), eventLoggerProvider.get(), tripIdProvider.get());
  }

  public static ReasonViewModel_Factory create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<GetNfcReasonsUsecase> getNfcReasonsUsecaseProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<Long> tripIdProvider) {
    return new ReasonViewModel_Factory(orderRepositoryProvider, getNfcReasonsUsecaseProvider, eventLoggerProvider, tripIdProvider);
  }

  public static ReasonViewModel newInstance(OrderRepository orderRepository,
      GetNfcReasonsUsecase getNfcReasonsUsecase, EventLogger eventLogger, long tripId) {
    return new ReasonViewModel(orderRepository, getNfcReasonsUsecase, eventLogger, tripId);
  }
}
