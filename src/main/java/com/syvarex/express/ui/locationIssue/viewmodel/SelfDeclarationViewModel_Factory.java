/*
 * Builds SelfDeclarationViewModel instances for Dagger and resolves the repository dependency only
 * when an instance is requested. get pulls a repository from the provider on every call and passes
 * it to newInstance, which calls the constructor. create only wraps the provider and builds
 * nothing itself.
 */
package com.syvarex.express.ui.locationIssue.viewmodel;

import com.syvarex.express.repository.selfDeclaration.SelfDeclarationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfDeclarationViewModel_Factory implements Factory<SelfDeclarationViewModel> {
  private final Provider<SelfDeclarationRepository> selfDeclarationRepositoryProvider;

  public SelfDeclarationViewModel_Factory(
      Provider<SelfDeclarationRepository> selfDeclarationRepositoryProvider) {
    this.selfDeclarationRepositoryProvider = selfDeclarationRepositoryProvider;
  }

  @Override
  public SelfDeclarationViewModel get() {
    // Each call makes a fresh provider lookup; whether the same repository comes back depends on
    // how the provider is scoped.
    return newInstance(selfDeclarationRepositoryProvider.get());
  }

  public static SelfDeclarationViewModel_Factory create(
      Provider<SelfDeclarationRepository> selfDeclarationRepositoryProvider) {
    return new SelfDeclarationViewModel_Factory(selfDeclarationRepositoryProvider);
  }

  public static SelfDeclarationViewModel newInstance(
      SelfDeclarationRepository selfDeclarationRepository) {
    return new SelfDeclarationViewModel(selfDeclarationRepository);
  }
}
