/*
 * Builds LocationUtility objects for Dagger from two injected providers: create wraps the
 * providers in a factory, and get pulls a UserRepository and a UserManager from them and hands
 * both to newInstance, which calls the constructor.
 */
package com.syvarex.express.manager;

import com.syvarex.express.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationUtility_Factory implements Factory<LocationUtility> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public LocationUtility_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LocationUtility get() {
    // Each call asks both providers again and constructs a new LocationUtility, fetching the
    // repository before the manager.
    return newInstance(userRepositoryProvider.get(), userManagerProvider.get());
  }

  public static LocationUtility_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new LocationUtility_Factory(userRepositoryProvider, userManagerProvider);
  }

  public static LocationUtility newInstance(UserRepository userRepository,
      UserManager userManager) {
    return new LocationUtility(userRepository, userManager);
  }
}
