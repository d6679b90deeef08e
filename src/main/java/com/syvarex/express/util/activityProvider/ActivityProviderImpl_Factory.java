/*
 * Dagger factory that builds an ActivityProviderImpl from an injected Application, which it pulls
 * from its provider on each get call, so each call constructs a fresh instance.
 */
package com.syvarex.express.util.activityProvider;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityProviderImpl_Factory implements Factory<ActivityProviderImpl> {
  private final Provider<Application> applicationProvider;

  public ActivityProviderImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivityProviderImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static ActivityProviderImpl_Factory create(Provider<Application> applicationProvider) {
    return new ActivityProviderImpl_Factory(applicationProvider);
  }

  /**
   * Builds directly from an already-resolved Application without touching the provider; get
   * delegates here.
   */
  public static ActivityProviderImpl newInstance(Application application) {
    return new ActivityProviderImpl(application);
  }
}
