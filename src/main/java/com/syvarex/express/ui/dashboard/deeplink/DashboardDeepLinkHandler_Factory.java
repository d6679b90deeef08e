/*
 * Supplies Dagger with DashboardDeepLinkHandler objects; every get call builds a new handler,
 * while create returns one shared factory object.
 */
package com.syvarex.express.ui.dashboard.deeplink;

import dagger.internal.Factory;

public final class DashboardDeepLinkHandler_Factory implements Factory<DashboardDeepLinkHandler> {
  @Override
  public DashboardDeepLinkHandler get() {
    return newInstance();
  }

  public static DashboardDeepLinkHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DashboardDeepLinkHandler newInstance() {
    return new DashboardDeepLinkHandler();
  }

  /**
   * The shared factory is created on first access to this holder, which happens when create is
   * first called.
   */
  private static final class InstanceHolder {
    private static final DashboardDeepLinkHandler_Factory INSTANCE = new DashboardDeepLinkHandler_Factory();
  }
}
