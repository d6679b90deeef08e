/*
 * Dagger factory for the Application held by AppModule. Both get and the static
 * providesApplication read the module's stored field and reject null.
 */
package com.syvarex.express.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvidesApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return providesApplication(module);
  }

  public static AppModule_ProvidesApplicationFactory create(AppModule module) {
    return new AppModule_ProvidesApplicationFactory(module);
  }

  /**
   * Static form for callers that hold the module directly.
   */
  public static Application providesApplication(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesApplication());
  }
}
