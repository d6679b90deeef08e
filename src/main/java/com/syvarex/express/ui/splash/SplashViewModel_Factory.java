/*
 * Builds SplashViewModel objects for Dagger from a user repository provider and a user manager
 * provider. get resolves both providers on every call and passes the values to newInstance, so
 * each call yields a new view model. Callers that already hold both dependencies can call
 * newInstance directly.
 */
package com.syvarex.express.ui.splash;

import com.syvarex.express.manager.UserManager;
import com.syvarex.express.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public SplashViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    // The repository is fetched before the manager, matching the constructor's argument order.
    return newInstance(userRepositoryProvider.get(), userManagerProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new SplashViewModel_Factory(userRepositoryProvider, userManagerProvider);
  }

  public static SplashViewModel newInstance(UserRepository userRepository,
      UserManager userManager) {
    return new SplashViewModel(userRepository, userManager);
  }
}
