/*
 * Supplies Dagger with BikerStatusPreferencesObjectBox objects, each built around the ObjectBox
 * BoxStore that the held Provider returns when get is called.
 */
package com.syvarex.express.ui.home.data.datasource;

import dagger.internal.Factory;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class BikerStatusPreferencesObjectBox_Factory implements Factory<BikerStatusPreferencesObjectBox> {
  private final Provider<BoxStore> boxStoreProvider;

  public BikerStatusPreferencesObjectBox_Factory(Provider<BoxStore> boxStoreProvider) {
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public BikerStatusPreferencesObjectBox get() {
    // The BoxStore is resolved per call, not when the factory is created, so building the factory
    // needs no store yet.
    return newInstance(boxStoreProvider.get());
  }

  public static BikerStatusPreferencesObjectBox_Factory create(
      Provider<BoxStore> boxStoreProvider) {
    return new BikerStatusPreferencesObjectBox_Factory(boxStoreProvider);
  }

  public static BikerStatusPreferencesObjectBox newInstance(BoxStore boxStore) {
    return new BikerStatusPreferencesObjectBox(boxStore);
  }
}
