/*
 * Supplies ProfileViewModel instances to dependency injection: create wraps a UserRepository
 * provider, get asks it for a repository on every call, and newInstance performs the construction
 * itself.
 */
package com.syvarex.express.ui.profile;

import com.syvarex.express.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ProfileViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call builds a new view model; nothing is cached here.
    return newInstance(userRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new ProfileViewModel_Factory(userRepositoryProvider);
  }

  public static ProfileViewModel newInstance(UserRepository userRepository) {
    return new ProfileViewModel(userRepository);
  }
}
