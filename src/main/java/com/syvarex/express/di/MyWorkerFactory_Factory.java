/*
 * Builds MyWorkerFactory by calling its constructor with an OrderRepository, without going through
 * a module. The constructor's parameter list must therefore match what this factory passes.
 */
package com.syvarex.express.di;

import com.syvarex.express.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWorkerFactory_Factory implements Factory<MyWorkerFactory> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public MyWorkerFactory_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public MyWorkerFactory get() {
    // The repository is resolved on each call, and a new MyWorkerFactory is constructed every
    // time.
    return newInstance(orderRepositoryProvider.get());
  }

  public static MyWorkerFactory_Factory create(Provider<OrderRepository> orderRepositoryProvider) {
    return new MyWorkerFactory_Factory(orderRepositoryProvider);
  }

  public static MyWorkerFactory newInstance(OrderRepository orderRepository) {
    // There is no null check here, because a constructor cannot return null.
    return new MyWorkerFactory(orderRepository);
  }
}
