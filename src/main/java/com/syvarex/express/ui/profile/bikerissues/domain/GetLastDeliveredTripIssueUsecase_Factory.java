/*
 * Builds GetLastDeliveredTripIssueUsecase objects for Dagger from an OrderRepository taken from
 * the provider. get() delegates to the static newInstance, so code that already holds a repository
 * can build the use case directly without a provider.
 */
package com.syvarex.express.ui.profile.bikerissues.domain;

import com.syvarex.express.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastDeliveredTripIssueUsecase_Factory implements Factory<GetLastDeliveredTripIssueUsecase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public GetLastDeliveredTripIssueUsecase_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public GetLastDeliveredTripIssueUsecase get() {
    // A new use case is constructed on every call, and the provider decides whether the repository
    // is new or shared.
    return newInstance(orderRepositoryProvider.get());
  }

  public static GetLastDeliveredTripIssueUsecase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new GetLastDeliveredTripIssueUsecase_Factory(orderRepositoryProvider);
  }

  public static GetLastDeliveredTripIssueUsecase newInstance(OrderRepository orderRepository) {
    return new GetLastDeliveredTripIssueUsecase(orderRepository);
  }
}
