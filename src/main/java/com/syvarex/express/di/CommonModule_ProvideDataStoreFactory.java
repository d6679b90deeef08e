/*
 * Supplies the preferences DataStore by passing the Application from its provider into
 * CommonModule.provideDataStore. Requesters call get(), and the static method can be called
 * directly with an Application in hand.
 */
package com.syvarex.express.di;

import android.app.Application;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final CommonModule module;

  private final Provider<Application> applicationProvider;

  public CommonModule_ProvideDataStoreFactory(CommonModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // The factory keeps no instance, so how many stores exist depends on the module and on the
    // binding's scope.
    return provideDataStore(module, applicationProvider.get());
  }

  public static CommonModule_ProvideDataStoreFactory create(CommonModule module,
      Provider<Application> applicationProvider) {
    return new CommonModule_ProvideDataStoreFactory(module, applicationProvider);
  }

  public static DataStore<Preferences> provideDataStore(CommonModule instance,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // store never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDataStore(application));
  }
}
