/*
 * Sets the viewModelFactory field of an NfcListFragment from a stored provider. injectMembers
 * reads the provider once per call and delegates to the static injectViewModelFactory, which
 * writes the field directly, so the field must be reachable from this package and stays unset
 * until injection runs.
 */
package com.syvarex.express.ui.nfc.presentation.nfclist;

import com.syvarex.express.ui.nfc.presentation.ReasonViewModelAssistedFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NfcListFragment_MembersInjector implements MembersInjector<NfcListFragment> {
  private final Provider<ReasonViewModelAssistedFactory> viewModelFactoryProvider;

  public NfcListFragment_MembersInjector(
      Provider<ReasonViewModelAssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NfcListFragment> create(
      Provider<ReasonViewModelAssistedFactory> viewModelFactoryProvider) {
    return new NfcListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NfcListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NfcListFragment instance,
      ReasonViewModelAssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
