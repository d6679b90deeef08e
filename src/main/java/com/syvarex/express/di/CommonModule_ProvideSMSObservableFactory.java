/*
 * Supplies a MutableStateFlow of IncomingSMS from CommonModule.provideSMSObservable. The factory
 * caches nothing, so a writer and its readers share one flow only if the module or the binding's
 * scope returns the same instance.
 */
package com.syvarex.express.di;

import com.syvarex.express.model.IncomingSMS;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CommonModule_ProvideSMSObservableFactory implements Factory<MutableStateFlow<IncomingSMS>> {
  private final CommonModule module;

  public CommonModule_ProvideSMSObservableFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public MutableStateFlow<IncomingSMS> get() {
    return provideSMSObservable(module);
  }

  public static CommonModule_ProvideSMSObservableFactory create(CommonModule module) {
    return new CommonModule_ProvideSMSObservableFactory(module);
  }

  public static MutableStateFlow<IncomingSMS> provideSMSObservable(CommonModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSMSObservable());
  }
}
