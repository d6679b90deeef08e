/*
 * Builds GetBikerStatusFlowUsecase objects around a UserRepository taken from a provider. create()
 * wraps the provider, and get() resolves it and passes the result to newInstance(); callers that
 * already hold a repository can call newInstance() directly.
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
public final class GetBikerStatusFlowUsecase_Factory implements Factory<GetBikerStatusFlowUsecase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetBikerStatusFlowUsecase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetBikerStatusFlowUsecase get() {
    // The repository is fetched on every call, so whether instances share one repository depends
    // on how the provider is scoped.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetBikerStatusFlowUsecase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetBikerStatusFlowUsecase_Factory(userRepositoryProvider);
  }

  public static GetBikerStatusFlowUsecase newInstance(UserRepository userRepository) {
    return new GetBikerStatusFlowUsecase(userRepository);
  }
}
