/*
 * Builds ProfileNavigationStrategy objects from an Android Context read from the provider on each
 * get() call. newInstance is the direct path when a Context is already held. Which Context is
 * supplied, application or activity, is decided by whoever binds the provider.
 */
package com.syvarex.express.ui.profile.deeplink;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileNavigationStrategy_Factory implements Factory<ProfileNavigationStrategy> {
  private final Provider<Context> contextProvider;

  public ProfileNavigationStrategy_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileNavigationStrategy get() {
    return newInstance(contextProvider.get());
  }

  public static ProfileNavigationStrategy_Factory create(Provider<Context> contextProvider) {
    return new ProfileNavigationStrategy_Factory(contextProvider);
  }

  public static ProfileNavigationStrategy newInstance(Context context) {
    return new ProfileNavigationStrategy(context);
  }
}
