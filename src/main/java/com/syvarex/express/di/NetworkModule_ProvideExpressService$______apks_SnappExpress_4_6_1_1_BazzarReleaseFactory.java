/*
 * Supplies the ExpressService binding by passing an OkHttpClient, a Gson and a UserManager, each
 * taken from its own Provider, to NetworkModule.provideExpressService. get() resolves all three
 * afresh on every call and routes them through the static delegate. Nothing is cached here, so
 * whether callers share one service depends on how the providers and the caller are scoped.
 */
package com.syvarex.express.di;

import com.google.gson.Gson;
import com.syvarex.express.manager.UserManager;
import com.syvarex.express.network.ExpressService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideExpressService$______apks_SnappExpress_4_6_1_1_BazzarReleaseFactory implements Factory<ExpressService> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  public NetworkModule_ProvideExpressService$______apks_SnappExpress_4_6_1_1_BazzarReleaseFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ExpressService get() {
    // Java evaluates arguments left to right, so the client is resolved first, then the Gson, then
    // the user manager. If one provider throws, the providers after it are never asked.
    return provideExpressService$______apks_SnappExpress_4_6_1_1_BazzarRelease(module, okHttpClientProvider.get(), gsonProvider.get(), userManagerProvider.get());
  }

  public static NetworkModule_ProvideExpressService$______apks_SnappExpress_4_6_1_1_BazzarReleaseFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<UserManager> userManagerProvider) {
    return new NetworkModule_ProvideExpressService$______apks_SnappExpress_4_6_1_1_BazzarReleaseFactory(module, okHttpClientProvider, gsonProvider, userManagerProvider);
  }

  public static ExpressService provideExpressService$______apks_SnappExpress_4_6_1_1_BazzarRelease(
      NetworkModule instance, OkHttpClient okHttpClient, Gson gson,
      UserManager userManager) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here, so
    // a null service never reaches the code that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.provideExpressService(okHttpClient, gson, userManager));
  }
}
