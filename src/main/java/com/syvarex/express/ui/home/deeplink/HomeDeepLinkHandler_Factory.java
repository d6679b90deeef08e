/*
 * Supplies HomeDeepLinkHandler objects, which need no dependencies: one shared factory is reused,
 * and each get() call builds a new handler.
 */
package com.syvarex.express.ui.home.deeplink;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeDeepLinkHandler_Factory implements Factory<HomeDeepLinkHandler> {
  @Override
  public HomeDeepLinkHandler get() {
    return newInstance();
  }

  public static HomeDeepLinkHandler_Factory create() {
    // The holder class is initialized only on first access, so the shared factory is created
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static HomeDeepLinkHandler newInstance() {
    return new HomeDeepLinkHandler();
  }

  private static final class InstanceHolder {
    private static final HomeDeepLinkHandler_Factory INSTANCE = new HomeDeepLinkHandler_Factory();
  }
}
