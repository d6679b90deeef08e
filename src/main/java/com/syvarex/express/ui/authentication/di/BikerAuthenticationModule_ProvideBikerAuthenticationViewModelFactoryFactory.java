/*
 * Produces the ViewModelProvider.Factory for the authentication screen by passing three use cases
 * and an EventLogger to BikerAuthenticationModule. The upload use case, the state getter and the
 * video cache check are resolved from providers on every get, so each returned factory holds
 * freshly resolved dependencies unless those providers cache them.
 * DaggerBikerAuthenticationComponent calls the static provide method directly and never uses the
 * provider fields. Both routes reject a null result from the module.
 */
package com.syvarex.express.ui.authentication.di;

import androidx.lifecycle.ViewModelProvider;

import com.syvarex.express.ui.authentication.domain.usecase.BikerAuthenticationUploadVideoUsecase;
import com.syvarex.express.ui.authentication.domain.usecase.CheckVideoCacheAvailableUsecase;
import com.syvarex.express.ui.authentication.domain.usecase.GetBikerAuthenticationStateUsecase;
import com.syvarex.express.util.EventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The product is Android's ViewModelProvider.Factory, so calling get yields an object that itself
 * creates view models.
 */
public final class BikerAuthenticationModule_ProvideBikerAuthenticationViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final BikerAuthenticationModule module;

  /**
   * Supplies the use case that uploads the video; it is resolved on each get along with the other
   * three.
   */
  private final Provider<BikerAuthenticationUploadVideoUsecase> bikerAuthenticationUploadVideoUsecaseProvider;

  private final Provider<GetBikerAuthenticationStateUsecase> getBikerAuthenticationStateUsecaseProvider;

  /**
   * This cache-check use case is separate from any instance held inside the upload use case,
   * because it comes from its own provider.
   */
  private final Provider<CheckVideoCacheAvailableUsecase> checkVideoCacheAvailableUsecaseProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public BikerAuthenticationModule_ProvideBikerAuthenticationViewModelFactoryFactory(
      BikerAuthenticationModule module,
      Provider<BikerAuthenticationUploadVideoUsecase> bikerAuthenticationUploadVideoUsecaseProvider,
      Provider<GetBikerAuthenticationStateUsecase> getBikerAuthenticationStateUsecaseProvider,
      Provider<CheckVideoCacheAvailableUsecase> checkVideoCacheAvailableUsecaseProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.module = module;
    this.bikerAuthenticationUploadVideoUsecaseProvider = bikerAuthenticationUploadVideoUsecaseProvider;
    this.getBikerAuthenticationStateUsecaseProvider = getBikerAuthenticationStateUsecaseProvider;
    this.checkVideoCacheAvailableUsecaseProvider = checkVideoCacheAvailableUsecaseProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The argument order is upload use case, state getter, cache check, then logger, matching the
    // module method's parameters; distinct types turn any mismatch into a compile error.
    return provideBikerAuthenticationViewModelFactory(module, bikerAuthenticationUploadVideoUsecaseProvider.get(), getBikerAuthenticationStateUsecaseProvider.get(), checkVideoCacheAvailableUsecaseProvider.get(), eventLoggerProvider.get());
  }

  public static BikerAuthenticationModule_ProvideBikerAuthenticationViewModelFactoryFactory create(
      BikerAuthenticationModule module,
      Provider<BikerAuthenticationUploadVideoUsecase> bikerAuthenticationUploadVideoUsecaseProvider,
      Provider<GetBikerAuthenticationStateUsecase> getBikerAuthenticationStateUsecaseProvider,
      Provider<CheckVideoCacheAvailableUsecase> checkVideoCacheAvailableUsecaseProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new BikerAuthenticationModule_ProvideBikerAuthenticationViewModelFactoryFactory(module, bikerAuthenticationUploadVideoUsecaseProvider, getBikerAuthenticationStateUsecaseProvider, checkVideoCacheAvailableUsecaseProvider, eventLoggerProvider);
  }

  /**
   * The component calls this directly with values it has already built, so the provider fields
   * matter only when the factory object is used.
   */
  public static ViewModelProvider.Factory provideBikerAuthenticationViewModelFactory(
      BikerAuthenticationModule instance,
      BikerAuthenticationUploadVideoUsecase bikerAuthenticationUploadVideoUsecase,
      GetBikerAuthenticationStateUsecase getBikerAuthenticationStateUsecase,
      CheckVideoCacheAvailableUsecase checkVideoCacheAvailableUsecase, EventLogger eventLogger) {
    // A null view model factory from the module causes a NullPointerException here instead of a
    // failure later, when the activity asks for its view model.
    return Preconditions.checkNotNullFromProvides(instance.provideBikerAuthenticationViewModelFactory(bikerAuthenticationUploadVideoUsecase, getBikerAuthenticationStateUsecase, checkVideoCacheAvailableUsecase, eventLogger));
  }
}
