/*
 * Builds UpdateBikerAuthenticationStateUsecase objects from a BikerAuthenticationRepository
 * provider and a provider of SetBikerAuthenticationStateUsecase. Resolving the second provider can
 * in turn run SetBikerAuthenticationStateUsecase_Factory with its user repository and state
 * holder, so one get() here may build a small chain of objects.
 * BikerAuthenticationUploadVideoUsecase_Factory consumes these usecases through its own provider.
 */
package com.syvarex.express.ui.authentication.domain.usecase;

import com.syvarex.express.ui.authentication.domain.BikerAuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBikerAuthenticationStateUsecase_Factory implements Factory<UpdateBikerAuthenticationStateUsecase> {
  private final Provider<BikerAuthenticationRepository> bikerAuthenticationRepositoryProvider;

  /**
   * Kept as a provider of the usecase rather than the usecase itself, so the binding decides at
   * each get() whether a fresh or shared set usecase is used.
   */
  private final Provider<SetBikerAuthenticationStateUsecase> setBikerAuthenticationStateUsecaseProvider;

  public UpdateBikerAuthenticationStateUsecase_Factory(
      Provider<BikerAuthenticationRepository> bikerAuthenticationRepositoryProvider,
      Provider<SetBikerAuthenticationStateUsecase> setBikerAuthenticationStateUsecaseProvider) {
    this.bikerAuthenticationRepositoryProvider = bikerAuthenticationRepositoryProvider;
    this.setBikerAuthenticationStateUsecaseProvider = setBikerAuthenticationStateUsecaseProvider;
  }

  @Override
  public UpdateBikerAuthenticationStateUsecase get() {
    return newInstance(bikerAuthenticationRepositoryProvider.get(), setBikerAuthenticationStateUsecaseProvider.get());
  }

  public static UpdateBikerAuthenticationStateUsecase_Factory create(
      Provider<BikerAuthenticationRepository> bikerAuthenticationRepositoryProvider,
      Provider<SetBikerAuthenticationStateUsecase> setBikerAuthenticationStateUsecaseProvider) {
    return new UpdateBikerAuthenticationStateUsecase_Factory(bikerAuthenticationRepositoryProvider, setBikerAuthenticationStateUsecaseProvider);
  }

  public static UpdateBikerAuthenticationStateUsecase newInstance(
      BikerAuthenticationRepository bikerAuthenticationRepository,
      SetBikerAuthenticationStateUsecase setBikerAuthenticationStateUsecase) {
    return new UpdateBikerAuthenticationStateUsecase(bikerAuthenticationRepository, setBikerAuthenticationStateUsecase);
  }
}
