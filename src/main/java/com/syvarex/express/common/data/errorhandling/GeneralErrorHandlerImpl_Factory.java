/*
 * Dagger factory for GeneralErrorHandlerImpl, which needs no inputs. One shared factory instance
 * serves every create call, and each get builds a new handler.
 */
package com.syvarex.express.common.data.errorhandling;

import dagger.internal.Factory;

public final class GeneralErrorHandlerImpl_Factory implements Factory<GeneralErrorHandlerImpl> {
  @Override
  public GeneralErrorHandlerImpl get() {
    return newInstance();
  }

  public static GeneralErrorHandlerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeneralErrorHandlerImpl newInstance() {
    return new GeneralErrorHandlerImpl();
  }

  private static final class InstanceHolder {
    private static final GeneralErrorHandlerImpl_Factory INSTANCE = new GeneralErrorHandlerImpl_Factory();
  }
}
