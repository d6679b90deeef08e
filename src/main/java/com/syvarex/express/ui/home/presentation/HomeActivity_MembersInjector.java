/*
 * Fills three fields of an existing HomeActivity: its ViewModelProvider.Factory,
 * DeepLinkDispatcher and EventLogger. The injector is built once from three providers through
 * create(). injectMembers() then resolves each provider and writes the value straight into the
 * activity's field through the static inject methods. Because these are direct field assignments,
 * the fields must be accessible from this package.
 */
package com.syvarex.express.ui.home.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.syvarex.core.deeplink.DeepLinkDispatcher;
import com.syvarex.express.util.EventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeepLinkDispatcher> deepLinkDispatcherProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public HomeActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeepLinkDispatcher> deepLinkDispatcherProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deepLinkDispatcherProvider = deepLinkDispatcherProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeepLinkDispatcher> deepLinkDispatcherProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new HomeActivity_MembersInjector(viewModelFactoryProvider, deepLinkDispatcherProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Fields are set in a fixed order: view model factory, dispatcher, then logger. A provider
    // that throws leaves the later fields untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDeepLinkDispatcher(instance, deepLinkDispatcherProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  // The static setters let a caller assign a single field without resolving the other providers.
  public static void injectViewModelFactory(HomeActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDeepLinkDispatcher(HomeActivity instance,
      DeepLinkDispatcher deepLinkDispatcher) {
    instance.deepLinkDispatcher = deepLinkDispatcher;
  }

  public static void injectEventLogger(HomeActivity instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
