/*
 * Builds SetBikerStatusUsecase objects from two dependencies, a UserRepository and an
 * UpdateBikerAuthenticationStateUsecase, each drawn from its own provider. create() stores both
 * providers; get() resolves them and hands them to newInstance(), which calls the constructor with
 * the repository first and the authentication-state use case second.
 */
package com.syvarex.express.ui.home.domain.usecase;

import com.syvarex.express.repository.UserRepository;
import com.syvarex.express.ui.authentication.domain.usecase.UpdateBikerAuthenticationStateUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetBikerStatusUsecase_Factory implements Factory<SetBikerStatusUsecase> {
  private final Provider<UserRepository> userRepositoryProvider;

  // Source of the authentication-state use case, which becomes the second constructor argument.
  private final Provider<UpdateBikerAuthenticationStateUsecase> updateBikerAuthenticationStateUsecaseProvider;

  public SetBikerStatusUsecase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateBikerAuthenticationStateUsecase> updateBikerAuthenticationStateUsecaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.updateBikerAuthenticationStateUsecaseProvider = updateBikerAuthenticationStateUsecaseProvider;
  }

  @Override
  public SetBikerStatusUsecase get() {
    // Providers are resolved left to right, repository first, and anew on every call, so each
    // result is a separate use case object.
    return newInstance(userRepositoryProvider.get(), updateBikerAuthenticationStateUsecaseProvider.get());
  }

  public static SetBikerStatusUsecase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateBikerAuthenticationStateUsecase> updateBikerAuthenticationStateUsecaseProvider) {
    return new SetBikerStatusUsecase_Factory(userRepositoryProvider, updateBikerAuthenticationStateUsecaseProvider);
  }

  public static SetBikerStatusUsecase newInstance(UserRepository userRepository,
      UpdateBikerAuthenticationStateUsecase updateBikerAuthenticationStateUsecase) {
    return new SetBikerStatusUsecase(userRepository, updateBikerAuthenticationStateUsecase);
  }
}
