/*
 * Produces BikerAuthenticationApiService by calling a method on BikerAuthenticationModule with an
 * OkHttpClient, a Gson, a UserManager and a base URL string. get resolves the four providers and
 * passes the values to the static provide method, which runs the module method and rejects a null
 * result. The module is held directly rather than through a Provider, so every service this
 * factory builds comes from the same module object.
 */
package com.syvarex.express.ui.authentication.di;

import com.google.gson.Gson;
import com.syvarex.express.manager.UserManager;
import com.syvarex.express.ui.authentication.data.datasource.remote.BikerAuthenticationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BikerAuthenticationModule_ProvideBikerAuthenticationApiServiceFactory implements Factory<BikerAuthenticationApiService> {
  private final BikerAuthenticationModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The base URL comes as a plain String provider, and its value is read again on every get.
   */
  private final Provider<String> baseUrlProvider;

  public BikerAuthenticationModule_ProvideBikerAuthenticationApiServiceFactory(
      BikerAuthenticationModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public BikerAuthenticationApiService get() {
    // The values are resolved afresh on each call, so this factory itself does no caching.
    return provideBikerAuthenticationApiService(module, okHttpClientProvider.get(), gsonProvider.get(), userManagerProvider.get(), baseUrlProvider.get());
  }

  public static BikerAuthenticationModule_ProvideBikerAuthenticationApiServiceFactory create(
      BikerAuthenticationModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider,
      Provider<String> baseUrlProvider) {
    return new BikerAuthenticationModule_ProvideBikerAuthenticationApiServiceFactory(module, okHttpClientProvider, gsonProvider, userManagerProvider, baseUrlProvider);
  }

  public static BikerAuthenticationApiService provideBikerAuthenticationApiService(
      BikerAuthenticationModule instance, OkHttpClient okHttpClient, Gson gson,
      UserManager userManager, String baseUrl) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a bad binding fails here and not at the first request made through the service.
    return Preconditions.checkNotNullFromProvides(instance.provideBikerAuthenticationApiService(okHttpClient, gson, userManager, baseUrl));
  }
}
