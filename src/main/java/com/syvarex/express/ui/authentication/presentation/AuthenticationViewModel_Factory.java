/*
 * Builds AuthenticationViewModel objects from providers of three usecases and an EventLogger.
 * get() resolves each provider and passes the results to newInstance(), which calls the view model
 * constructor. The upload usecase itself depends on the cached-video check, the file removal and
 * the state update. As a result, one get() here can reach the other usecase factories in the
 * authentication package through their providers.
 */
package com.syvarex.express.ui.authentication.presentation;

import com.syvarex.express.ui.authentication.domain.usecase.BikerAuthenticationUploadVideoUsecase;
import com.syvarex.express.ui.authentication.domain.usecase.CheckVideoCacheAvailableUsecase;
import com.syvarex.express.ui.authentication.domain.usecase.GetBikerAuthenticationStateUsecase;
import com.syvarex.express.util.EventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  private final Provider<BikerAuthenticationUploadVideoUsecase> bikerAuthenticationUploadVideoUsecaseProvider;

  private final Provider<GetBikerAuthenticationStateUsecase> getBikerAuthenticationStateUsecaseProvider;

  /**
   * The view model receives a CheckVideoCacheAvailableUsecase here, and the upload usecase
   * receives one through its own provider. They are the same object only if the binding shares
   * instances, because CheckVideoCacheAvailableUsecase_Factory.get() builds a new one on every
   * call.
   */
  private final Provider<CheckVideoCacheAvailableUsecase> checkVideoCacheAvailableUsecaseProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public AuthenticationViewModel_Factory(
      Provider<BikerAuthenticationUploadVideoUsecase> bikerAuthenticationUploadVideoUsecaseProvider,
      Provider<GetBikerAuthenticationStateUsecase> getBikerAuthenticationStateUsecaseProvider,
      Provider<CheckVideoCacheAvailableUsecase> checkVideoCacheAvailableUsecaseProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.bikerAuthenticationUploadVideoUsecaseProvider = bikerAuthenticationUploadVideoUsecaseProvider;
    this.getBikerAuthenticationStateUsecaseProvider = getBikerAuthenticationStateUsecaseProvider;
    this.checkVideoCacheAvailableUsecaseProvider = checkVideoCacheAvailableUsecaseProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    // Each call resolves all four providers, left to right, and returns a new view model. For
    // example, two calls give two view models that still share an EventLogger if its provider
    // returns one instance.
    return newInstance(bikerAuthenticationUploadVideoUsecaseProvider.get(), getBikerAuthenticationStateUsecaseProvider.get(), checkVideoCacheAvailableUsecaseProvider.get(), eventLoggerProvider.get());
  }

  public static AuthenticationViewModel_Factory create(
      Provider<BikerAuthenticationUploadVideoUsecase> bikerAuthenticationUploadVideoUsecaseProvider,
      Provider<GetBikerAuthenticationStateUsecase> getBikerAuthenticationStateUsecaseProvider,
      Provider<CheckVideoCacheAvailableUsecase> checkVideoCacheAvailableUsecaseProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new AuthenticationViewModel_Factory(bikerAuthenticationUploadVideoUsecaseProvider, getBikerAuthenticationStateUsecaseProvider, checkVideoCacheAvailableUsecaseProvider, eventLoggerProvider);
  }

  public static AuthenticationViewModel newInstance(
      BikerAuthenticationUploadVideoUsecase bikerAuthenticationUploadVideoUsecase,
      GetBikerAuthenticationStateUsecase getBikerAuthenticationStateUsecase,
      CheckVideoCacheAvailableUsecase checkVideoCacheAvailableUsecase, EventLogger eventLogger) {
    // Arguments must stay in the AuthenticationViewModel constructor's order; changing that
    // constructor means updating this call, get() and create() together.
    return new AuthenticationViewModel(bikerAuthenticationUploadVideoUsecase, getBikerAuthenticationStateUsecase, checkVideoCacheAvailableUsecase, eventLogger);
  }
}
