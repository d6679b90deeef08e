/*
 * Supplies dependency-free RemoveVideoFileUsecase objects; create() returns one shared factory,
 * and get() builds a new usecase each time.
 */
package com.syvarex.express.ui.authentication.domain.usecase;

import dagger.internal.Factory;

public final class RemoveVideoFileUsecase_Factory implements Factory<RemoveVideoFileUsecase> {
  @Override
  public RemoveVideoFileUsecase get() {
    return newInstance();
  }

  public static RemoveVideoFileUsecase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoveVideoFileUsecase newInstance() {
    return new RemoveVideoFileUsecase();
  }

  /**
   * The JVM initializes this once, on first access, so INSTANCE is never rebuilt.
   */
  private static final class InstanceHolder {
    private static final RemoveVideoFileUsecase_Factory INSTANCE = new RemoveVideoFileUsecase_Factory();
  }
}
