/*
 * Gives a SelfDeclarationFragment its view-model factory through Dagger member injection.
 * injectMembers asks the stored provider for a factory when it runs and writes it to the
 * fragment's field through the static helper. The fragment must be injected before it reads that
 * field.
 */
package com.syvarex.express.ui.locationIssue.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfDeclarationFragment_MembersInjector implements
    MembersInjector<SelfDeclarationFragment> {
  /**
   * Queried on each injectMembers call rather than at construction, so the factory is resolved per
   * injection.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SelfDeclarationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelfDeclarationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SelfDeclarationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelfDeclarationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can set the field directly without going
   * through a provider.
   */
  public static void injectViewModelFactory(SelfDeclarationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
