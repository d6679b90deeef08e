/*
 * Supplies the OkHttpHeaderInterceptor by passing the UserManager from its provider to
 * NetworkModule.okHttpHeaderInterceptor.
 */
package com.syvarex.express.di;

import com.syvarex.express.manager.UserManager;
import com.syvarex.express.util.OkHttpHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_OkHttpHeaderInterceptor$______apks_SnappExpress_4_6_1_1_BazzarReleaseFactory implements Factory<OkHttpHeaderInterceptor> {
  private final NetworkModule module;

  /**
   * UserManager is resolved when get() builds the interceptor, not when requests later pass
   * through it.
   */
  private final Provider<UserManager> userManagerProvider;

  public NetworkModule_OkHttpHeaderInterceptor$______apks_SnappExpress_4_6_1_1_BazzarReleaseFactory(
      NetworkModule module, Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public OkHttpHeaderInterceptor get() {
    // Only this factory's static delegate keeps the suffix; the module method has the plain name.
    return okHttpHeaderInterceptor$______apks_SnappExpress_4_6_1_1_BazzarRelease(module, userManagerProvider.get());
  }

  public static NetworkModule_OkHttpHeaderInterceptor$______apks_SnappExpress_4_6_1_1_BazzarReleaseFactory create(
      NetworkModule module, Provider<UserManager> userManagerProvider) {
    return new NetworkModule_OkHttpHeaderInterceptor$______apks_SnappExpress_4_6_1_1_BazzarReleaseFactory(module, userManagerProvider);
  }

  /**
   * Static entry point that takes both inputs directly. It throws a NullPointerException if the
   * module returns null.
   */
  public static OkHttpHeaderInterceptor okHttpHeaderInterceptor$______apks_SnappExpress_4_6_1_1_BazzarRelease(
      NetworkModule instance, UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpHeaderInterceptor(userManager));
  }
}
