/*
 * Supplies the object store for the graph by passing the Application from its provider to
 * CommonModule.provideBoxStore. get() is the per-request entry point, and the static method does
 * the same work without a factory instance.
 */
package com.syvarex.express.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class CommonModule_ProvideBoxStoreFactory implements Factory<BoxStore> {
  private final CommonModule module;

  private final Provider<Application> applicationProvider;

  public CommonModule_ProvideBoxStoreFactory(CommonModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BoxStore get() {
    // The Application is resolved on each call and nothing is cached here, so each get() reaches
    // the module method again.
    return provideBoxStore(module, applicationProvider.get());
  }

  public static CommonModule_ProvideBoxStoreFactory create(CommonModule module,
      Provider<Application> applicationProvider) {
    return new CommonModule_ProvideBoxStoreFactory(module, applicationProvider);
  }

  public static BoxStore provideBoxStore(CommonModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideBoxStore(application));
  }
}
