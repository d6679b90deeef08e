/*
 * Supplies ManualRefreshUsecase objects, each wrapping a UserRepository obtained from the provider
 * stored when the factory was created.
 */
package com.syvarex.express.ui.home.domain.usecase;

import com.syvarex.express.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ManualRefreshUsecase_Factory implements Factory<ManualRefreshUsecase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ManualRefreshUsecase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ManualRefreshUsecase get() {
    // The provider is queried only here, not in the constructor, so building the factory does not
    // create the repository; each call yields a new use case.
    return newInstance(userRepositoryProvider.get());
  }

  public static ManualRefreshUsecase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ManualRefreshUsecase_Factory(userRepositoryProvider);
  }

  public static ManualRefreshUsecase newInstance(UserRepository userRepository) {
    return new ManualRefreshUsecase(userRepository);
  }
}
