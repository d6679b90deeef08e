/*
 * Supplies CheckVideoCacheAvailableUsecase objects, which need no dependencies, through one shared
 * factory whose get() builds a fresh usecase on every call.
 */
package com.syvarex.express.ui.authentication.domain.usecase;

import dagger.internal.Factory;

public final class CheckVideoCacheAvailableUsecase_Factory implements Factory<CheckVideoCacheAvailableUsecase> {
  @Override
  public CheckVideoCacheAvailableUsecase get() {
    return newInstance();
  }

  public static CheckVideoCacheAvailableUsecase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckVideoCacheAvailableUsecase newInstance() {
    return new CheckVideoCacheAvailableUsecase();
  }

  /**
   * The JVM initializes this holder once, on first use of INSTANCE, so create() always returns the
   * same factory.
   */
  private static final class InstanceHolder {
    private static final CheckVideoCacheAvailableUsecase_Factory INSTANCE = new CheckVideoCacheAvailableUsecase_Factory();
  }
}
