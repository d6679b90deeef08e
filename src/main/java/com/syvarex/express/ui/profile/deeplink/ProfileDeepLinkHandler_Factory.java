/*
 * Supplies ProfileDeepLinkHandler objects, which take no dependencies. create() returns one shared
 * factory, while each get() or newInstance() call builds a new handler.
 */
package com.syvarex.express.ui.profile.deeplink;

import dagger.internal.Factory;

public final class ProfileDeepLinkHandler_Factory implements Factory<ProfileDeepLinkHandler> {
  @Override
  public ProfileDeepLinkHandler get() {
    return newInstance();
  }

  public static ProfileDeepLinkHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileDeepLinkHandler newInstance() {
    return new ProfileDeepLinkHandler();
  }

  /**
   * The holder is initialized only when create() first touches it, and JVM class initialization
   * builds INSTANCE exactly once even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final ProfileDeepLinkHandler_Factory INSTANCE = new ProfileDeepLinkHandler_Factory();
  }
}
