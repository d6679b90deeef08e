/*
 * Builds RemoveInvalidActiveTripUseCase objects for Dagger. The factory's only input is an order
 * manager provider. get() resolves that provider on every call and constructs a new use case
 * around the result.
 */
package com.syvarex.express.ui.order.presentation.active;

import com.syvarex.express.manager.OrderManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveInvalidActiveTripUseCase_Factory implements Factory<RemoveInvalidActiveTripUseCase> {
  private final Provider<OrderManager> orderManagerProvider;

  public RemoveInvalidActiveTripUseCase_Factory(Provider<OrderManager> orderManagerProvider) {
    this.orderManagerProvider = orderManagerProvider;
  }

  @Override
  public RemoveInvalidActiveTripUseCase get() {
    // The provider is consulted on every call, so whether the order manager is shared depends on
    // how that provider is bound.
    return newInstance(orderManagerProvider.get());
  }

  public static RemoveInvalidActiveTripUseCase_Factory create(
      Provider<OrderManager> orderManagerProvider) {
    return new RemoveInvalidActiveTripUseCase_Factory(orderManagerProvider);
  }

  public static RemoveInvalidActiveTripUseCase newInstance(OrderManager orderManager) {
    return new RemoveInvalidActiveTripUseCase(orderManager);
  }
}
