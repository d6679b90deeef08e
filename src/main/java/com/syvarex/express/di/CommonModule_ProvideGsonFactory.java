/*
 * Supplies Gson from CommonModule.provideGson, which takes no inputs, so the factory keeps only
 * the module.
 */
package com.syvarex.express.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideGsonFactory implements Factory<Gson> {
  private final CommonModule module;

  public CommonModule_ProvideGsonFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static CommonModule_ProvideGsonFactory create(CommonModule module) {
    return new CommonModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(CommonModule instance) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
