/*
 * Turns a GeneralErrorHandlerImpl into the ErrorHandler binding. get() obtains the implementation
 * from its provider and passes it through CommonModule.provideErrorHandler, so consumers depend on
 * the interface while the graph builds the concrete class.
 */
package com.syvarex.express.di;

import com.syvarex.express.common.data.errorhandling.ErrorHandler;
import com.syvarex.express.common.data.errorhandling.GeneralErrorHandlerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler> {
  private final CommonModule module;

  /**
   * This provider is called on every get(), so how often a new implementation is built depends on
   * that binding's scope.
   */
  private final Provider<GeneralErrorHandlerImpl> generalErrorHandlerImplProvider;

  public CommonModule_ProvideErrorHandlerFactory(CommonModule module,
      Provider<GeneralErrorHandlerImpl> generalErrorHandlerImplProvider) {
    this.module = module;
    this.generalErrorHandlerImplProvider = generalErrorHandlerImplProvider;
  }

  @Override
  public ErrorHandler get() {
    return provideErrorHandler(module, generalErrorHandlerImplProvider.get());
  }

  public static CommonModule_ProvideErrorHandlerFactory create(CommonModule module,
      Provider<GeneralErrorHandlerImpl> generalErrorHandlerImplProvider) {
    return new CommonModule_ProvideErrorHandlerFactory(module, generalErrorHandlerImplProvider);
  }

  public static ErrorHandler provideErrorHandler(CommonModule instance,
      GeneralErrorHandlerImpl generalErrorHandlerImpl) {
    // A null return from the module fails here with a NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler(generalErrorHandlerImpl));
  }
}
