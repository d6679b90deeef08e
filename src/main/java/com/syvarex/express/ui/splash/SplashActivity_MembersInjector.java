/*
 * Fills the dependency fields of a SplashActivity that already exists, as a Dagger
 * MembersInjector. Three providers are stored at construction. injectMembers then takes one value
 * from each provider and hands it to a static setter that writes the matching field directly, so
 * those fields must be visible from this package. Each call asks the providers again, so whether
 * the activity gets shared or fresh objects depends on how each provider is scoped.
 */
package com.syvarex.express.ui.splash;

import androidx.lifecycle.ViewModelProvider;

import com.syvarex.core.deeplink.DeepLinkDispatcher;
import com.syvarex.express.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeepLinkDispatcher> deepLinkDispatcherProvider;

  public SplashActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeepLinkDispatcher> deepLinkDispatcherProvider) {
    this.userManagerProvider = userManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deepLinkDispatcherProvider = deepLinkDispatcherProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeepLinkDispatcher> deepLinkDispatcherProvider) {
    return new SplashActivity_MembersInjector(userManagerProvider, viewModelFactoryProvider, deepLinkDispatcherProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Fields are set in declaration order: user manager, view-model factory, deep-link dispatcher.
    // If a provider throws, the fields after it stay unset.
    injectUserManager(instance, userManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDeepLinkDispatcher(instance, deepLinkDispatcherProvider.get());
  }

  public static void injectUserManager(SplashActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectViewModelFactory(SplashActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDeepLinkDispatcher(SplashActivity instance,
      DeepLinkDispatcher deepLinkDispatcher) {
    instance.deepLinkDispatcher = deepLinkDispatcher;
  }
}
