/*
 * Builds BikerAuthenticationUploadVideoUsecase objects for Dagger from four providers: the
 * repository, the cached-video check, the video-file removal and the state-update usecase.
 * create() wraps the providers in a factory. get() resolves them and hands the results to
 * newInstance(). newInstance() is the one place here that calls the usecase constructor, so code
 * outside injection can call it directly.
 */
package com.syvarex.express.ui.authentication.domain.usecase;

import com.syvarex.express.ui.authentication.domain.BikerAuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so each dependency is resolved only when get() runs, not
 * when the factory is built.
 */
public final class BikerAuthenticationUploadVideoUsecase_Factory implements Factory<BikerAuthenticationUploadVideoUsecase> {
  private final Provider<BikerAuthenticationRepository> bikerAuthenticationRepositoryProvider;

  private final Provider<CheckVideoCacheAvailableUsecase> checkCachedVideoAvailableUsecaseProvider;

  private final Provider<RemoveVideoFileUsecase> removeVideoFileUsecaseProvider;

  private final Provider<UpdateBikerAuthenticationStateUsecase> updateBikerAuthenticationStateUsecaseProvider;

  public BikerAuthenticationUploadVideoUsecase_Factory(
      Provider<BikerAuthenticationRepository> bikerAuthenticationRepositoryProvider,
      Provider<CheckVideoCacheAvailableUsecase> checkCachedVideoAvailableUsecaseProvider,
      Provider<RemoveVideoFileUsecase> removeVideoFileUsecaseProvider,
      Provider<UpdateBikerAuthenticationStateUsecase> updateBikerAuthenticationStateUsecaseProvider) {
    this.bikerAuthenticationRepositoryProvider = bikerAuthenticationRepositoryProvider;
    this.checkCachedVideoAvailableUsecaseProvider = checkCachedVideoAvailableUsecaseProvider;
    this.removeVideoFileUsecaseProvider = removeVideoFileUsecaseProvider;
    this.updateBikerAuthenticationStateUsecaseProvider = updateBikerAuthenticationStateUsecaseProvider;
  }

  @Override
  public BikerAuthenticationUploadVideoUsecase get() {
    // Each call asks all four providers again and builds a new usecase. Java evaluates arguments
    // left to right, so the providers are invoked in field order. Whether two usecases share a
    // repository depends on how that provider is bound.
    return newInstance(bikerAuthenticationRepositoryProvider.get(), checkCachedVideoAvailableUsecaseProvider.get(), removeVideoFileUsecaseProvider.get(), updateBikerAuthenticationStateUsecaseProvider.get());
  }

  public static BikerAuthenticationUploadVideoUsecase_Factory create(
      Provider<BikerAuthenticationRepository> bikerAuthenticationRepositoryProvider,
      Provider<CheckVideoCacheAvailableUsecase> checkCachedVideoAvailableUsecaseProvider,
      Provider<RemoveVideoFileUsecase> removeVideoFileUsecaseProvider,
      Provider<UpdateBikerAuthenticationStateUsecase> updateBikerAuthenticationStateUsecaseProvider) {
    return new BikerAuthenticationUploadVideoUsecase_Factory(bikerAuthenticationRepositoryProvider, checkCachedVideoAvailableUsecaseProvider, removeVideoFileUsecaseProvider, updateBikerAuthenticationStateUsecaseProvider);
  }

  public static BikerAuthenticationUploadVideoUsecase newInstance(
      BikerAuthenticationRepository bikerAuthenticationRepository,
      CheckVideoCacheAvailableUsecase checkCachedVideoAvailableUsecase,
      RemoveVideoFileUsecase removeVideoFileUsecase,
      UpdateBikerAuthenticationStateUsecase updateBikerAuthenticationStateUsecase) {
    // Arguments pass through in the constructor's parameter order; reordering or retyping that
    // constructor means this call and get() must change with it.
    return new BikerAuthenticationUploadVideoUsecase(bikerAuthenticationRepository, checkCachedVideoAvailableUsecase, removeVideoFileUsecase, updateBikerAuthenticationStateUsecase);
  }
}
