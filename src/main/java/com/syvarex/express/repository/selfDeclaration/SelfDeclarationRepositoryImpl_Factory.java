/*
 * Creates SelfDeclarationRepositoryImpl from two providers, an ExpressService and an ErrorHandler.
 * The providers are stored at construction and are asked for values only when get is called.
 * newInstance builds the repository from already-resolved values.
 */
package com.syvarex.express.repository.selfDeclaration;

import com.syvarex.express.common.data.errorhandling.ErrorHandler;
import com.syvarex.express.network.ExpressService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfDeclarationRepositoryImpl_Factory implements Factory<SelfDeclarationRepositoryImpl> {
  private final Provider<ExpressService> expressServiceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public SelfDeclarationRepositoryImpl_Factory(Provider<ExpressService> expressServiceProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.expressServiceProvider = expressServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SelfDeclarationRepositoryImpl get() {
    return newInstance(expressServiceProvider.get(), errorHandlerProvider.get());
  }

  public static SelfDeclarationRepositoryImpl_Factory create(
      Provider<ExpressService> expressServiceProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new SelfDeclarationRepositoryImpl_Factory(expressServiceProvider, errorHandlerProvider);
  }

  public static SelfDeclarationRepositoryImpl newInstance(ExpressService expressService,
      ErrorHandler errorHandler) {
    return new SelfDeclarationRepositoryImpl(expressService, errorHandler);
  }
}
