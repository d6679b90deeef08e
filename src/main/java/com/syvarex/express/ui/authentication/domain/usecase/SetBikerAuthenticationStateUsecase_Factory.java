/*
 * Builds SetBikerAuthenticationStateUsecase objects from two providers, a UserRepository and a
 * BikerAuthenticationStateHolder. get() resolves both and forwards them to newInstance(), the one
 * place here that calls the usecase constructor. UpdateBikerAuthenticationStateUsecase_Factory
 * takes a provider of these usecases as one of its inputs.
 */
package com.syvarex.express.ui.authentication.domain.usecase;

import com.syvarex.express.repository.UserRepository;
import com.syvarex.express.ui.authentication.data.datasource.local.BikerAuthenticationStateHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetBikerAuthenticationStateUsecase_Factory implements Factory<SetBikerAuthenticationStateUsecase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BikerAuthenticationStateHolder> bikerAuthenticationStateHolderProvider;

  public SetBikerAuthenticationStateUsecase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<BikerAuthenticationStateHolder> bikerAuthenticationStateHolderProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.bikerAuthenticationStateHolderProvider = bikerAuthenticationStateHolderProvider;
  }

  @Override
  public SetBikerAuthenticationStateUsecase get() {
    // The user repository is requested before the state holder, since Java evaluates arguments
    // left to right. Each call yields a new usecase around whatever both providers return at that
    // moment.
    return newInstance(userRepositoryProvider.get(), bikerAuthenticationStateHolderProvider.get());
  }

  public static SetBikerAuthenticationStateUsecase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<BikerAuthenticationStateHolder> bikerAuthenticationStateHolderProvider) {
    return new SetBikerAuthenticationStateUsecase_Factory(userRepositoryProvider, bikerAuthenticationStateHolderProvider);
  }

  public static SetBikerAuthenticationStateUsecase newInstance(UserRepository userRepository,
      BikerAuthenticationStateHolder bikerAuthenticationStateHolder) {
    return new SetBikerAuthenticationStateUsecase(userRepository, bikerAuthenticationStateHolder);
  }
}
