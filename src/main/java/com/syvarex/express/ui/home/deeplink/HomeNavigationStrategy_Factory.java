/*
 * Builds HomeNavigationStrategy objects from an Android Context, reading the Context from its
 * provider only when get() is called, not when the factory is created.
 */
package com.syvarex.express.ui.home.deeplink;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeNavigationStrategy_Factory implements Factory<HomeNavigationStrategy> {
  private final Provider<Context> contextProvider;

  public HomeNavigationStrategy_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeNavigationStrategy get() {
    // Each call asks the provider again and constructs a fresh strategy; nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static HomeNavigationStrategy_Factory create(Provider<Context> contextProvider) {
    return new HomeNavigationStrategy_Factory(contextProvider);
  }

  public static HomeNavigationStrategy newInstance(Context context) {
    return new HomeNavigationStrategy(context);
  }
}
