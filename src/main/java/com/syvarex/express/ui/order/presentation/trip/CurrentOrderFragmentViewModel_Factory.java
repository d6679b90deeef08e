/*
 * Builds CurrentOrderFragmentViewModel objects for Dagger. Four providers are held: an order
 * repository, a ChangeOrderStatusUsecase, a PrepareTripCardUseCase and an event logger. get()
 * resolves all four and passes them to newInstance. Both use-case providers can lead into their
 * own factories, so a single get() here can build a small tree: the trip-card use case pulls in
 * RemoveInvalidActiveTripUseCase, and the status use case pulls in the repository and the
 * authentication-state use case.
 */
package com.syvarex.express.ui.order.presentation.trip;

import com.syvarex.express.repository.OrderRepository;
import com.syvarex.express.ui.order.domain.usecase.ChangeOrderStatusUsecase;
import com.syvarex.express.ui.order.presentation.active.PrepareTripCardUseCase;
import com.syvarex.express.util.EventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentOrderFragmentViewModel_Factory implements Factory<CurrentOrderFragmentViewModel> {
  /**
   * The same repository type is also an input of both use cases; whether they receive the same
   * instance depends on the provider bindings.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ChangeOrderStatusUsecase> changeOrderStatusUsecaseProvider;

  private final Provider<PrepareTripCardUseCase> prepareTripCardUseCaseProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public CurrentOrderFragmentViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<ChangeOrderStatusUsecase> changeOrderStatusUsecaseProvider,
      Provider<PrepareTripCardUseCase> prepareTripCardUseCaseProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.changeOrderStatusUsecaseProvider = changeOrderStatusUsecaseProvider;
    this.prepareTripCardUseCaseProvider = prepareTripCardUseCaseProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public CurrentOrderFragmentViewModel get() {
    // Arguments are resolved in constructor order. Every call returns a new view model.
    return newInstance(orderRepositoryProvider.get(), changeOrderStatusUsecaseProvider.get(), prepareTripCardUseCaseProvider.get(), eventLoggerProvider.get());
  }

  /**
   * Only stores the four providers, so building the factory does not create any use case.
   */
  public static CurrentOrderFragmentViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ChangeOrderStatusUsecase> changeOrderStatusUsecaseProvider,
      Provider<PrepareTripCardUseCase> prepareTripCardUseCaseProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new CurrentOrderFragmentViewModel_Factory(orderRepositoryProvider, changeOrderStatusUsecaseProvider, prepareTripCardUseCaseProvider, eventLoggerProvider);
  }

  public static CurrentOrderFragmentViewModel newInstance(OrderRepository orderRepository,
      ChangeOrderStatusUsecase changeOrderStatusUsecase,
      PrepareTripCardUseCase prepareTripCardUseCase, EventLogger eventLogger) {
    // Static path for callers that already hold all four dependencies, skipping the providers.
    return new CurrentOrderFragmentViewModel(orderRepository, changeOrderStatusUsecase, prepareTripCardUseCase, eventLogger);
  }
}
