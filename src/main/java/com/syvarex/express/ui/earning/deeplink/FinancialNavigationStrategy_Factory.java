/*
 * Builds FinancialNavigationStrategy objects for Dagger by reading a Context from the held
 * Provider at each get call and passing it to the constructor.
 */
package com.syvarex.express.ui.earning.deeplink;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinancialNavigationStrategy_Factory implements Factory<FinancialNavigationStrategy> {
  private final Provider<Context> contextProvider;

  public FinancialNavigationStrategy_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FinancialNavigationStrategy get() {
    return newInstance(contextProvider.get());
  }

  public static FinancialNavigationStrategy_Factory create(Provider<Context> contextProvider) {
    return new FinancialNavigationStrategy_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context build the strategy without a Provider.
   */
  public static FinancialNavigationStrategy newInstance(Context context) {
    return new FinancialNavigationStrategy(context);
  }
}
