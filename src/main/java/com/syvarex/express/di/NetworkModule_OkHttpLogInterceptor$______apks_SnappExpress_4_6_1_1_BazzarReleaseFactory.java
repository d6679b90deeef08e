/*
 * Supplies the OkHttpLogInterceptor from NetworkModule.okHttpLogInterceptor, which needs no
 * inputs, so only the module is stored.
 */
package com.syvarex.express.di;

import com.syvarex.express.util.OkHttpLogInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_OkHttpLogInterceptor$______apks_SnappExpress_4_6_1_1_BazzarReleaseFactory implements Factory<OkHttpLogInterceptor> {
  private final NetworkModule module;

  public NetworkModule_OkHttpLogInterceptor$______apks_SnappExpress_4_6_1_1_BazzarReleaseFactory(
      NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpLogInterceptor get() {
    // No interceptor is cached here, so each get() calls the module method again.
    return okHttpLogInterceptor$______apks_SnappExpress_4_6_1_1_BazzarRelease(module);
  }

  public static NetworkModule_OkHttpLogInterceptor$______apks_SnappExpress_4_6_1_1_BazzarReleaseFactory create(
      NetworkModule module) {
    return new NetworkModule_OkHttpLogInterceptor$______apks_SnappExpress_4_6_1_1_BazzarReleaseFactory(module);
  }

  public static OkHttpLogInterceptor okHttpLogInterceptor$______apks_SnappExpress_4_6_1_1_BazzarRelease(
      NetworkModule instance) {
    // Throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.okHttpLogInterceptor());
  }
}
