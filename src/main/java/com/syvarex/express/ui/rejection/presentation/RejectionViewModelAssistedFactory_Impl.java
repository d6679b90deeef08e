/*
 * Implements the assisted factory for rejection. create takes a trip id known only at runtime and
 * forwards it to RejectionViewModelFactory_Factory, which supplies the injected dependencies. The
 * static create wraps a single instance in an InstanceFactory.
 */
package com.syvarex.express.ui.rejection.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RejectionViewModelAssistedFactory_Impl implements RejectionViewModelAssistedFactory {
  private final RejectionViewModelFactory_Factory delegateFactory;

  RejectionViewModelAssistedFactory_Impl(RejectionViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RejectionViewModelFactory create(long tripId) {
    return delegateFactory.get(tripId);
  }

  public static Provider<RejectionViewModelAssistedFactory> create(
      RejectionViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new RejectionViewModelAssistedFactory_Impl(delegateFactory));
  }
}
