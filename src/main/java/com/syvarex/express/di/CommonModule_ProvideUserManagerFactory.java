/*
 * Assembles the UserManager binding from three other bindings: SharedPreferences,
 * SecurePreferences and Gson. Each is resolved from its provider and passed to
 * CommonModule.provideUserManager. Because the component exposes UserManager and the network
 * factories consume it, this factory sits upstream of the header interceptor and the media
 * service.
 */
package com.syvarex.express.di;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.syvarex.express.manager.UserManager;
import com.syvarex.express.util.SecurePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final CommonModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The SecurePreferences provider is itself built from the Application, so a failure there
   * surfaces when this factory's get() runs.
   */
  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public CommonModule_ProvideUserManagerFactory(CommonModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SecurePreferences> securePreferencesProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserManager get() {
    // The providers are resolved left to right: shared preferences, secure preferences, then Gson.
    // An exception from an earlier provider stops the later ones from being called.
    return provideUserManager(module, sharedPreferencesProvider.get(), securePreferencesProvider.get(), gsonProvider.get());
  }

  public static CommonModule_ProvideUserManagerFactory create(CommonModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SecurePreferences> securePreferencesProvider, Provider<Gson> gsonProvider) {
    return new CommonModule_ProvideUserManagerFactory(module, sharedPreferencesProvider, securePreferencesProvider, gsonProvider);
  }

  public static UserManager provideUserManager(CommonModule instance,
      SharedPreferences sharedPreferences, SecurePreferences securePreferences, Gson gson) {
    // A null UserManager from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserManager(sharedPreferences, securePreferences, gson));
  }
}
