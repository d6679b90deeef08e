/*
 * Supplies BikerAuthenticationStateHolderImpl objects, which need no dependencies, through one
 * shared factory instance.
 */
package com.syvarex.express.ui.authentication.data.datasource.local;

import dagger.internal.Factory;

public final class BikerAuthenticationStateHolderImpl_Factory implements Factory<BikerAuthenticationStateHolderImpl> {
  @Override
  public BikerAuthenticationStateHolderImpl get() {
    return newInstance();
  }

  /**
   * Every caller gets the same factory object, yet each get on it still returns a new state
   * holder.
   */
  public static BikerAuthenticationStateHolderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BikerAuthenticationStateHolderImpl newInstance() {
    return new BikerAuthenticationStateHolderImpl();
  }

  /**
   * INSTANCE is created the first time create runs, under the JVM's class-initialisation
   * guarantees.
   */
  private static final class InstanceHolder {
    private static final BikerAuthenticationStateHolderImpl_Factory INSTANCE = new BikerAuthenticationStateHolderImpl_Factory();
  }
}
