/*
 * Builds ExpressMediaService by resolving an OkHttpClient, Gson and UserManager from their
 * providers and passing them to NetworkModule.provideExpressMediaService. The UserManager input
 * itself depends on Gson and both preference bindings, so this factory draws on most of the common
 * bindings.
 */
package com.syvarex.express.di;

import com.google.gson.Gson;
import com.syvarex.express.manager.UserManager;
import com.syvarex.express.network.ExpressMediaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideExpressMediaService$______apks_SnappExpress_4_6_1_1_BazzarReleaseFactory implements Factory<ExpressMediaService> {
  private final NetworkModule module;

  /**
   * Typed as a plain OkHttpClient provider, so which client binding arrives, qualified or not, is
   * decided by whoever calls the constructor or create.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  public NetworkModule_ProvideExpressMediaService$______apks_SnappExpress_4_6_1_1_BazzarReleaseFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ExpressMediaService get() {
    // Arguments are resolved in order: client, Gson, then UserManager. A failure in an earlier
    // provider skips the later ones.
    return provideExpressMediaService$______apks_SnappExpress_4_6_1_1_BazzarRelease(module, okHttpClientProvider.get(), gsonProvider.get(), userManagerProvider.get());
  }

  public static NetworkModule_ProvideExpressMediaService$______apks_SnappExpress_4_6_1_1_BazzarReleaseFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<UserManager> userManagerProvider) {
    return new NetworkModule_ProvideExpressMediaService$______apks_SnappExpress_4_6_1_1_BazzarReleaseFactory(module, okHttpClientProvider, gsonProvider, userManagerProvider);
  }

  public static ExpressMediaService provideExpressMediaService$______apks_SnappExpress_4_6_1_1_BazzarRelease(
      NetworkModule instance, OkHttpClient okHttpClient, Gson gson, UserManager userManager) {
    // A null service from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideExpressMediaService(okHttpClient, gson, userManager));
  }
}
