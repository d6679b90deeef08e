/*
 * Produces the SharedPreferences binding by handing the Application to
 * CommonModule.provideSharedPreferences. The same binding feeds the OrderManager and UserManager
 * factories, so what it returns is shared input for both.
 */
package com.syvarex.express.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final CommonModule module;

  private final Provider<Application> applicationContextProvider;

  public CommonModule_ProvideSharedPreferencesFactory(CommonModule module,
      Provider<Application> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is resolved on every call, and no SharedPreferences is kept by this factory
    // between calls.
    return provideSharedPreferences(module, applicationContextProvider.get());
  }

  public static CommonModule_ProvideSharedPreferencesFactory create(CommonModule module,
      Provider<Application> applicationContextProvider) {
    return new CommonModule_ProvideSharedPreferencesFactory(module, applicationContextProvider);
  }

  public static SharedPreferences provideSharedPreferences(CommonModule instance,
      Application applicationContext) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(applicationContext));
  }
}
