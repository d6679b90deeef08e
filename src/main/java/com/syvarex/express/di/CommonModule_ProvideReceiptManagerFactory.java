/*
 * Builds the OrderManager binding from the SharedPreferences binding. get() resolves the
 * preferences provider, and the static method passes the preferences to
 * CommonModule.provideReceiptManager and rejects a null result.
 */
package com.syvarex.express.di;

import android.content.SharedPreferences;

import com.syvarex.express.manager.OrderManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideReceiptManagerFactory implements Factory<OrderManager> {
  private final CommonModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CommonModule_ProvideReceiptManagerFactory(CommonModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OrderManager get() {
    // The preferences are fetched again on each call, so which instance the module receives
    // depends on that binding's scope.
    return provideReceiptManager(module, sharedPreferencesProvider.get());
  }

  public static CommonModule_ProvideReceiptManagerFactory create(CommonModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CommonModule_ProvideReceiptManagerFactory(module, sharedPreferencesProvider);
  }

  public static OrderManager provideReceiptManager(CommonModule instance,
      SharedPreferences sharedPreferences) {
    // A null OrderManager from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideReceiptManager(sharedPreferences));
  }
}
