/*
 * Produces MapReportViewModel instances from an order repository and a user repository. On every
 * call, get looks up both providers, order repository first, and passes the results to
 * newInstance. newInstance invokes the constructor with the arguments in that same order.
 */
package com.syvarex.express.ui.mapreport;

import com.syvarex.express.repository.OrderRepository;
import com.syvarex.express.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapReportViewModel_Factory implements Factory<MapReportViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MapReportViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MapReportViewModel get() {
    return newInstance(orderRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static MapReportViewModel_Factory create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MapReportViewModel_Factory(orderRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Static entry point that builds the view model from repositories already resolved, bypassing
   * the providers entirely.
   */
  public static MapReportViewModel newInstance(OrderRepository orderRepository,
      UserRepository userRepository) {
    return new MapReportViewModel(orderRepository, userRepository);
  }
}
