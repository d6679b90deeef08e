/*
 * Dagger factory that builds a WebViewNavigationStrategy from a Context provider.
 */
package com.syvarex.express.ui.support.deeplink;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewNavigationStrategy_Factory implements Factory<WebViewNavigationStrategy> {
  private final Provider<Context> contextProvider;

  public WebViewNavigationStrategy_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WebViewNavigationStrategy get() {
    // The Context is taken from the provider on every get call, and a new strategy is built each
    // time around that Context.
    return newInstance(contextProvider.get());
  }

  public static WebViewNavigationStrategy_Factory create(Provider<Context> contextProvider) {
    return new WebViewNavigationStrategy_Factory(contextProvider);
  }

  public static WebViewNavigationStrategy newInstance(Context context) {
    return new WebViewNavigationStrategy(context);
  }
}
