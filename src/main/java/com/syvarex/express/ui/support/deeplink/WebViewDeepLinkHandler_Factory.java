/*
 * Dagger factory for WebViewDeepLinkHandler, which needs no dependencies. create always returns
 * one shared factory, held lazily in InstanceHolder, while get builds a new handler on every call.
 */
package com.syvarex.express.ui.support.deeplink;

import dagger.internal.Factory;

public final class WebViewDeepLinkHandler_Factory implements Factory<WebViewDeepLinkHandler> {
  @Override
  public WebViewDeepLinkHandler get() {
    return newInstance();
  }

  public static WebViewDeepLinkHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewDeepLinkHandler newInstance() {
    return new WebViewDeepLinkHandler();
  }

  private static final class InstanceHolder {
    private static final WebViewDeepLinkHandler_Factory INSTANCE = new WebViewDeepLinkHandler_Factory();
  }
}
