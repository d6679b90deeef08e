/*
 * Produces an OkHttpClient by passing a log interceptor and a header interceptor, each read from
 * its Provider, to NetworkModule.provideOkHttpClient. get() forwards to the static delegate, which
 * also serves callers that already hold the interceptors. This factory has the same two inputs as
 * the media client factory, but the module builds the result by a different method. Any change to
 * the interceptor setup of one client has to be checked separately against the other.
 */
package com.syvarex.express.di;

import com.syvarex.express.util.OkHttpHeaderInterceptor;
import com.syvarex.express.util.OkHttpLogInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClient$______apks_SnappExpress_4_6_1_1_BazzarReleaseFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpLogInterceptor> okHttpLogInterceptorProvider;

  private final Provider<OkHttpHeaderInterceptor> okHttpHeaderInterceptorProvider;

  public NetworkModule_ProvideOkHttpClient$______apks_SnappExpress_4_6_1_1_BazzarReleaseFactory(
      NetworkModule module, Provider<OkHttpLogInterceptor> okHttpLogInterceptorProvider,
      Provider<OkHttpHeaderInterceptor> okHttpHeaderInterceptorProvider) {
    this.module = module;
    this.okHttpLogInterceptorProvider = okHttpLogInterceptorProvider;
    this.okHttpHeaderInterceptorProvider = okHttpHeaderInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The log interceptor is resolved before the header interceptor, and both are resolved again
    // on every call. Any reuse of a client must come from the scoping of the caller.
    return provideOkHttpClient$______apks_SnappExpress_4_6_1_1_BazzarRelease(module, okHttpLogInterceptorProvider.get(), okHttpHeaderInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClient$______apks_SnappExpress_4_6_1_1_BazzarReleaseFactory create(
      NetworkModule module, Provider<OkHttpLogInterceptor> okHttpLogInterceptorProvider,
      Provider<OkHttpHeaderInterceptor> okHttpHeaderInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClient$______apks_SnappExpress_4_6_1_1_BazzarReleaseFactory(module, okHttpLogInterceptorProvider, okHttpHeaderInterceptorProvider);
  }

  /**
   * Static delegate with a suffixed name. It calls the module method by its plain name, which
   * must match exactly, or the call below will not compile.
   */
  public static OkHttpClient provideOkHttpClient$______apks_SnappExpress_4_6_1_1_BazzarRelease(
      NetworkModule instance, OkHttpLogInterceptor okHttpLogInterceptor,
      OkHttpHeaderInterceptor okHttpHeaderInterceptor) {
    // A null client from the module makes checkNotNullFromProvides throw a NullPointerException.
    // The failure shows up here rather than at the first request made with the client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(okHttpLogInterceptor, okHttpHeaderInterceptor));
  }
}
