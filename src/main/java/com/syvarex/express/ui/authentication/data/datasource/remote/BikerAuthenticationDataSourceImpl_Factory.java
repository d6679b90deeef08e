/*
 * Assembles BikerAuthenticationDataSourceImpl from four dependencies: a VideoUploadApiService, a
 * BikerAuthenticationApiService, an ErrorHandler and a UserManager. The constructor stores one
 * Provider for each dependency. get resolves all four and passes them to newInstance, which calls
 * the data source constructor in the same order. The static create and newInstance let a caller
 * either keep a reusable factory or build the object straight from values it has already resolved.
 */
package com.syvarex.express.ui.authentication.data.datasource.remote;

import com.syvarex.express.common.data.errorhandling.ErrorHandler;
import com.syvarex.express.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BikerAuthenticationDataSourceImpl_Factory implements Factory<BikerAuthenticationDataSourceImpl> {
  /**
   * Holds the VideoUploadApiService that becomes the first argument of the data source
   * constructor.
   */
  private final Provider<VideoUploadApiService> bikerAuthenticationMediaApiServiceProvider;

  private final Provider<BikerAuthenticationApiService> bikerAuthenticationApiServiceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  public BikerAuthenticationDataSourceImpl_Factory(
      Provider<VideoUploadApiService> bikerAuthenticationMediaApiServiceProvider,
      Provider<BikerAuthenticationApiService> bikerAuthenticationApiServiceProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<UserManager> userManagerProvider) {
    this.bikerAuthenticationMediaApiServiceProvider = bikerAuthenticationMediaApiServiceProvider;
    this.bikerAuthenticationApiServiceProvider = bikerAuthenticationApiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public BikerAuthenticationDataSourceImpl get() {
    // The providers are resolved in field order, from the upload service to the user manager, and
    // every call returns a new data source.
    return newInstance(bikerAuthenticationMediaApiServiceProvider.get(), bikerAuthenticationApiServiceProvider.get(), errorHandlerProvider.get(), userManagerProvider.get());
  }

  public static BikerAuthenticationDataSourceImpl_Factory create(
          Provider<VideoUploadApiService> bikerAuthenticationMediaApiServiceProvider,
          Provider<BikerAuthenticationApiService> bikerAuthenticationApiServiceProvider,
          Provider<ErrorHandler> errorHandlerProvider, Provider<UserManager> userManagerProvider) {
    return new BikerAuthenticationDataSourceImpl_Factory(bikerAuthenticationMediaApiServiceProvider, bikerAuthenticationApiServiceProvider, errorHandlerProvider, userManagerProvider);
  }

  /**
   * The argument order follows the data source constructor, and because the two services have
   * different types, swapping them fails at compile time.
   */
  public static BikerAuthenticationDataSourceImpl newInstance(VideoUploadApiService bikerAuthenticationMediaApiService, BikerAuthenticationApiService bikerAuthenticationApiService, ErrorHandler errorHandler, UserManager userManager) {
    return new BikerAuthenticationDataSourceImpl(bikerAuthenticationMediaApiService, bikerAuthenticationApiService, errorHandler, userManager);
  }
}
