/*
 * Creates the DataStore-backed implementation of the unseen-message-count preferences. Each time
 * get is called, it takes a DataStore of Preferences from its provider and passes it to
 * newInstance. newInstance wraps that store in a new UnseenMessagesCountPreferencesDataStoreImpl.
 */
package com.syvarex.express.ui.messagebox.data.datasource.local;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnseenMessagesCountPreferencesDataStoreImpl_Factory implements Factory<UnseenMessagesCountPreferencesDataStoreImpl> {
  /**
   * Each get call wraps whatever DataStore this provider returns, so several implementations may
   * end up sharing one store.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public UnseenMessagesCountPreferencesDataStoreImpl_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UnseenMessagesCountPreferencesDataStoreImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static UnseenMessagesCountPreferencesDataStoreImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new UnseenMessagesCountPreferencesDataStoreImpl_Factory(dataStoreProvider);
  }

  public static UnseenMessagesCountPreferencesDataStoreImpl newInstance(
      DataStore<Preferences> dataStore) {
    return new UnseenMessagesCountPreferencesDataStoreImpl(dataStore);
  }
}
