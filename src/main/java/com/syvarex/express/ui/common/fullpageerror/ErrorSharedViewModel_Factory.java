/*
 * Supplies ErrorSharedViewModel to Dagger. create hands out one shared factory object, and every
 * get builds a fresh view model that needs no dependencies.
 */
package com.syvarex.express.ui.common.fullpageerror;

import dagger.internal.Factory;

public final class ErrorSharedViewModel_Factory implements Factory<ErrorSharedViewModel> {
  @Override
  public ErrorSharedViewModel get() {
    return newInstance();
  }

  public static ErrorSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorSharedViewModel newInstance() {
    return new ErrorSharedViewModel();
  }

  /**
   * The holder class delays building the single factory until create first reads INSTANCE, and JVM
   * class initialization runs that setup once.
   */
  private static final class InstanceHolder {
    private static final ErrorSharedViewModel_Factory INSTANCE = new ErrorSharedViewModel_Factory();
  }
}
