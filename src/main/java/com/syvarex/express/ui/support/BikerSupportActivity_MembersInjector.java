/*
 * Sets the userManager field of an existing BikerSupportActivity from a single provider, as a
 * Dagger MembersInjector. injectMembers takes a value from the provider on each call and passes it
 * to the static setter, which writes the field directly.
 */
package com.syvarex.express.ui.support;

import com.syvarex.express.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BikerSupportActivity_MembersInjector implements MembersInjector<BikerSupportActivity> {
  private final Provider<UserManager> userManagerProvider;

  public BikerSupportActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BikerSupportActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new BikerSupportActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(BikerSupportActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(BikerSupportActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
