/*
 * Implements the assisted-factory interface by forwarding each create(tripId) call to
 * ReasonViewModelFactory_Factory.get, which pairs the trip id with injected dependencies. The
 * static create wraps one instance in an InstanceFactory, so every consumer of that provider
 * receives the same assisted factory object.
 */
package com.syvarex.express.ui.nfc.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReasonViewModelAssistedFactory_Impl implements ReasonViewModelAssistedFactory {
  private final ReasonViewModelFactory_Factory delegateFactory;

  ReasonViewModelAssistedFactory_Impl(ReasonViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReasonViewModelFactory create(long tripId) {
    return delegateFactory.get(tripId);
  }

  public static Provider<ReasonViewModelAssistedFactory> create(
      ReasonViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new ReasonViewModelAssistedFactory_Impl(delegateFactory));
  }
}
