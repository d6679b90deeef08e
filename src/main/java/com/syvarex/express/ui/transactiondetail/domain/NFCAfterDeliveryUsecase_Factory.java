/*
 * Dagger factory that builds NFCAfterDeliveryUsecase objects around an OrderRepository provider.
 * get resolves the repository and passes it to newInstance, which callers that already hold a
 * repository can also use directly.
 */
package com.syvarex.express.ui.transactiondetail.domain;

import com.syvarex.express.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NFCAfterDeliveryUsecase_Factory implements Factory<NFCAfterDeliveryUsecase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public NFCAfterDeliveryUsecase_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public NFCAfterDeliveryUsecase get() {
    // A new use case is created on each call; only the repository may be shared, depending on how
    // its provider is scoped.
    return newInstance(orderRepositoryProvider.get());
  }

  public static NFCAfterDeliveryUsecase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new NFCAfterDeliveryUsecase_Factory(orderRepositoryProvider);
  }

  public static NFCAfterDeliveryUsecase newInstance(OrderRepository orderRepository) {
    return new NFCAfterDeliveryUsecase(orderRepository);
  }
}
