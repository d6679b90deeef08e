/*
 * Builds GetBikerStatusUsecase objects from a UserRepository provider; get() resolves the provider
 * and delegates to newInstance(), the only place here where the use case constructor is called.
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
public final class GetBikerStatusUsecase_Factory implements Factory<GetBikerStatusUsecase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetBikerStatusUsecase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetBikerStatusUsecase get() {
    // No instance is kept, so every get() returns a new use case, while repository sharing depends
    // on the provider's own scoping.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetBikerStatusUsecase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetBikerStatusUsecase_Factory(userRepositoryProvider);
  }

  public static GetBikerStatusUsecase newInstance(UserRepository userRepository) {
    return new GetBikerStatusUsecase(userRepository);
  }
}
