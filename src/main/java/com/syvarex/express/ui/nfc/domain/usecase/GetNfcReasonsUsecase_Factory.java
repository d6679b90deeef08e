/*
 * Supplies GetNfcReasonsUsecase instances to Dagger by resolving an OrderRepository from the
 * stored provider on every get call and passing it to newInstance, which calls the use case
 * constructor; create is a static shortcut for the constructor, and nothing is cached between
 * calls.
 */
package com.syvarex.express.ui.nfc.domain.usecase;

import com.syvarex.express.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNfcReasonsUsecase_Factory implements Factory<GetNfcReasonsUsecase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public GetNfcReasonsUsecase_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public GetNfcReasonsUsecase get() {
    return newInstance(orderRepositoryProvider.get());
  }

  public static GetNfcReasonsUsecase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new GetNfcReasonsUsecase_Factory(orderRepositoryProvider);
  }

  public static GetNfcReasonsUsecase newInstance(OrderRepository orderRepository) {
    return new GetNfcReasonsUsecase(orderRepository);
  }
}
