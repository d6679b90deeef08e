/*
 * Builds an OkHttpClient through NetworkModule.provideMediaOkHttpClient, from a log interceptor
 * and a header interceptor that are each pulled from a Provider on every get(). The interceptors
 * are the same types the other OkHttpClient factory takes, but this one calls a different module
 * method, so the two clients are configured separately.
 */
package com.syvarex.express.di;

import com.syvarex.express.util.OkHttpHeaderInterceptor;
import com.syvarex.express.util.OkHttpLogInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideMediaOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpLogInterceptor> okHttpLogInterceptorProvider;

  private final Provider<OkHttpHeaderInterceptor> okHttpHeaderInterceptorProvider;

  public NetworkModule_ProvideMediaOkHttpClientFactory(NetworkModule module,
      Provider<OkHttpLogInterceptor> okHttpLogInterceptorProvider,
      Provider<OkHttpHeaderInterceptor> okHttpHeaderInterceptorProvider) {
    this.module = module;
    this.okHttpLogInterceptorProvider = okHttpLogInterceptorProvider;
    this.okHttpHeaderInterceptorProvider = okHttpHeaderInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // No instance is held between calls, so each get() asks both providers again and makes a new
    // module call.
    return provideMediaOkHttpClient(module, okHttpLogInterceptorProvider.get(), okHttpHeaderInterceptorProvider.get());
  }

  public static NetworkModule_ProvideMediaOkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpLogInterceptor> okHttpLogInterceptorProvider,
      Provider<OkHttpHeaderInterceptor> okHttpHeaderInterceptorProvider) {
    return new NetworkModule_ProvideMediaOkHttpClientFactory(module, okHttpLogInterceptorProvider, okHttpHeaderInterceptorProvider);
  }

  public static OkHttpClient provideMediaOkHttpClient(NetworkModule instance,
      OkHttpLogInterceptor okHttpLogInterceptor, OkHttpHeaderInterceptor okHttpHeaderInterceptor) {
    // Callers can use this static form to build the client without a factory instance. A null
    // result from the module raises a NullPointerException here instead of failing later inside a
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaOkHttpClient(okHttpLogInterceptor, okHttpHeaderInterceptor));
  }
}
