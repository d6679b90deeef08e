/*
 * Produces SecurePreferences by handing the Application to CommonModule.provideSecurePreferences.
 * get() resolves the provider each time and delegates to the static method, which any caller
 * holding an Application can use directly.
 */
package com.syvarex.express.di;

import android.app.Application;

import com.syvarex.express.util.SecurePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideSecurePreferencesFactory implements Factory<SecurePreferences> {
  private final CommonModule module;

  /**
   * Despite the name, this provider yields the Application object itself, which the module
   * receives as its context.
   */
  private final Provider<Application> applicationContextProvider;

  public CommonModule_ProvideSecurePreferencesFactory(CommonModule module,
      Provider<Application> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SecurePreferences get() {
    return provideSecurePreferences(module, applicationContextProvider.get());
  }

  public static CommonModule_ProvideSecurePreferencesFactory create(CommonModule module,
      Provider<Application> applicationContextProvider) {
    return new CommonModule_ProvideSecurePreferencesFactory(module, applicationContextProvider);
  }

  public static SecurePreferences provideSecurePreferences(CommonModule instance,
      Application applicationContext) {
    // Null from the module raises a NullPointerException here, so injection sites never see a null
    // SecurePreferences.
    return Preconditions.checkNotNullFromProvides(instance.provideSecurePreferences(applicationContext));
  }
}
