/*
 * Builds PrepareTripCardUseCase objects for Dagger from three providers: an order repository, an
 * order manager and a RemoveInvalidActiveTripUseCase. The RemoveInvalidActiveTripUseCase is itself
 * produced by its own factory, so a get() here can trigger a nested get() on that factory. create
 * stores the providers, get() resolves them in constructor order, and newInstance calls the
 * constructor.
 */
package com.syvarex.express.ui.order.presentation.active;

import com.syvarex.express.manager.OrderManager;
import com.syvarex.express.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepareTripCardUseCase_Factory implements Factory<PrepareTripCardUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<RemoveInvalidActiveTripUseCase> removeInvalidActiveTripUseCaseProvider;

  public PrepareTripCardUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderManager> orderManagerProvider,
      Provider<RemoveInvalidActiveTripUseCase> removeInvalidActiveTripUseCaseProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.orderManagerProvider = orderManagerProvider;
    this.removeInvalidActiveTripUseCaseProvider = removeInvalidActiveTripUseCaseProvider;
  }

  @Override
  public PrepareTripCardUseCase get() {
    // Providers are called left to right, matching the constructor's parameter order. Nothing is
    // cached, so each call yields a new PrepareTripCardUseCase.
    return newInstance(orderRepositoryProvider.get(), orderManagerProvider.get(), removeInvalidActiveTripUseCaseProvider.get());
  }

  public static PrepareTripCardUseCase_Factory create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderManager> orderManagerProvider,
      Provider<RemoveInvalidActiveTripUseCase> removeInvalidActiveTripUseCaseProvider) {
    // Keeps the providers unresolved, which lets the factory be built before its dependencies
    // exist.
    return new PrepareTripCardUseCase_Factory(orderRepositoryProvider, orderManagerProvider, removeInvalidActiveTripUseCaseProvider);
  }

  public static PrepareTripCardUseCase newInstance(OrderRepository orderRepository,
      OrderManager orderManager,
      RemoveInvalidActiveTripUseCase removeInvalidActiveTripUseCase) {
    // Direct construction path for callers that already hold all three dependencies.
    return new PrepareTripCardUseCase(orderRepository, orderManager, removeInvalidActiveTripUseCase);
  }
}
