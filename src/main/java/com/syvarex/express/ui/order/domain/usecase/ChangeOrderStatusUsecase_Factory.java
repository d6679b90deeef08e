/*
 * Builds ChangeOrderStatusUsecase objects for Dagger. The factory holds one Provider for each
 * constructor argument, an order repository and a biker-authentication-state use case. On each
 * get() it takes one value from each provider and passes both to newInstance, which runs the
 * constructor. create only wraps the providers, so no dependency is looked up until get() is
 * called.
 */
package com.syvarex.express.ui.order.domain.usecase;

import com.syvarex.express.repository.OrderRepository;
import com.syvarex.express.ui.authentication.domain.usecase.UpdateBikerAuthenticationStateUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeOrderStatusUsecase_Factory implements Factory<ChangeOrderStatusUsecase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UpdateBikerAuthenticationStateUsecase> updateBikerAuthenticationStateUsecaseProvider;

  public ChangeOrderStatusUsecase_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<UpdateBikerAuthenticationStateUsecase> updateBikerAuthenticationStateUsecaseProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.updateBikerAuthenticationStateUsecaseProvider = updateBikerAuthenticationStateUsecaseProvider;
  }

  @Override
  public ChangeOrderStatusUsecase get() {
    // Values are taken in constructor order, repository first. Because newInstance calls the
    // constructor each time, every get() returns a distinct use case object.
    return newInstance(orderRepositoryProvider.get(), updateBikerAuthenticationStateUsecaseProvider.get());
  }

  public static ChangeOrderStatusUsecase_Factory create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<UpdateBikerAuthenticationStateUsecase> updateBikerAuthenticationStateUsecaseProvider) {
    return new ChangeOrderStatusUsecase_Factory(orderRepositoryProvider, updateBikerAuthenticationStateUsecaseProvider);
  }

  public static ChangeOrderStatusUsecase newInstance(OrderRepository orderRepository,
      UpdateBikerAuthenticationStateUsecase updateBikerAuthenticationStateUsecase) {
    // Static so that code which already holds both dependencies can build the use case without
    // going through providers.
    return new ChangeOrderStatusUsecase(orderRepository, updateBikerAuthenticationStateUsecase);
  }
}
