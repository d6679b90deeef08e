/*
 * Creates LastManualRefreshTimePreferencesDataStore objects for Dagger, wrapping the Jetpack
 * Preferences DataStore that the held Provider returns. get resolves the store and passes it to
 * newInstance, which calls the constructor; create only stores the provider.
 */
package com.syvarex.express.ui.home.data.datasource;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastManualRefreshTimePreferencesDataStore_Factory implements Factory<LastManualRefreshTimePreferencesDataStore> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public LastManualRefreshTimePreferencesDataStore_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LastManualRefreshTimePreferencesDataStore get() {
    // The store is read from the provider on each get call, so the factory can be built before any
    // DataStore exists.
    return newInstance(dataStoreProvider.get());
  }

  public static LastManualRefreshTimePreferencesDataStore_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new LastManualRefreshTimePreferencesDataStore_Factory(dataStoreProvider);
  }

  public static LastManualRefreshTimePreferencesDataStore newInstance(
      DataStore<Preferences> dataStore) {
    return new LastManualRefreshTimePreferencesDataStore(dataStore);
  }
}
