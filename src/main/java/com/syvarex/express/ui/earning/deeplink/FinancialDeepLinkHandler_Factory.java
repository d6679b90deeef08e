/*
 * Supplies Dagger with FinancialDeepLinkHandler objects built through the no-argument constructor;
 * each get call yields a new handler, but create always hands back the same factory.
 */
package com.syvarex.express.ui.earning.deeplink;

import dagger.internal.Factory;

public final class FinancialDeepLinkHandler_Factory implements Factory<FinancialDeepLinkHandler> {
  @Override
  public FinancialDeepLinkHandler get() {
    return newInstance();
  }

  public static FinancialDeepLinkHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FinancialDeepLinkHandler newInstance() {
    return new FinancialDeepLinkHandler();
  }

  /**
   * Initialized on first access to create.
   */
  private static final class InstanceHolder {
    private static final FinancialDeepLinkHandler_Factory INSTANCE = new FinancialDeepLinkHandler_Factory();
  }
}
