/*
 * Produces VideoUploadApiService through
 * BikerAuthenticationModule.provideBikerAuthenticationVideoUploadApiService, using the same four
 * inputs as the API service factory: an HTTP client, Gson, a UserManager and a base URL. get
 * resolves each provider and passes the values, with the module, to the static method. Whoever
 * builds this factory or calls the static method decides which OkHttpClient is supplied.
 */
package com.syvarex.express.ui.authentication.di;

import com.google.gson.Gson;
import com.syvarex.express.manager.UserManager;
import com.syvarex.express.ui.authentication.data.datasource.remote.VideoUploadApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BikerAuthenticationModule_ProvideBikerAuthenticationVideoUploadApiServiceFactory implements Factory<VideoUploadApiService> {
  private final BikerAuthenticationModule module;

  /**
   * DaggerBikerAuthenticationComponent fills this slot with its media client, while the other
   * three inputs are the same as those given to the API service factory.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<String> baseUrlProvider;

  public BikerAuthenticationModule_ProvideBikerAuthenticationVideoUploadApiServiceFactory(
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
  public VideoUploadApiService get() {
    // Every call resolves new values and asks the module for a new service.
    return provideBikerAuthenticationVideoUploadApiService(module, okHttpClientProvider.get(), gsonProvider.get(), userManagerProvider.get(), baseUrlProvider.get());
  }

  public static BikerAuthenticationModule_ProvideBikerAuthenticationVideoUploadApiServiceFactory create(
      BikerAuthenticationModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider,
      Provider<String> baseUrlProvider) {
    return new BikerAuthenticationModule_ProvideBikerAuthenticationVideoUploadApiServiceFactory(module, okHttpClientProvider, gsonProvider, userManagerProvider, baseUrlProvider);
  }

  public static VideoUploadApiService provideBikerAuthenticationVideoUploadApiService(
      BikerAuthenticationModule instance, OkHttpClient okHttpClient, Gson gson,
      UserManager userManager, String baseUrl) {
    // A null from the module method raises NullPointerException at once, so get never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideBikerAuthenticationVideoUploadApiService(okHttpClient, gson, userManager, baseUrl));
  }
}
