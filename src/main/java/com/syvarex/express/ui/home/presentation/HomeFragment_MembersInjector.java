/*
 * Fills five fields of an existing HomeFragment: its ViewModelProvider.Factory, LocationUtility,
 * EventLogger, UserManager and UserRepository. create() captures one provider per field.
 * injectMembers() resolves them in that order and writes each result directly into the fragment
 * through the matching static inject method. Because assignment is direct, the fields must be
 * reachable from this package.
 */
package com.syvarex.express.ui.home.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.syvarex.express.manager.LocationUtility;
import com.syvarex.express.manager.UserManager;
import com.syvarex.express.repository.UserRepository;
import com.syvarex.express.util.EventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  // Each provider is held but not resolved, so nothing is created until injectMembers() is called.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocationUtility> locationUtilityProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public HomeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocationUtility> locationUtilityProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.locationUtilityProvider = locationUtilityProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.userManagerProvider = userManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocationUtility> locationUtilityProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new HomeFragment_MembersInjector(viewModelFactoryProvider, locationUtilityProvider, eventLoggerProvider, userManagerProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The providers are queried one by one in field order; if one throws, the fields after it keep
    // whatever values they already had.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocationUtility(instance, locationUtilityProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    // Every call to injectMembers() asks the providers again, so injecting the same fragment twice
    // may replace its objects, depending on how each provider is scoped.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  // Each static setter assigns one field and can be used to supply a single dependency directly,
  // without the other providers.
  public static void injectViewModelFactory(HomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLocationUtility(HomeFragment instance,
      LocationUtility locationUtility) {
    instance.locationUtility = locationUtility;
  }

  public static void injectEventLogger(HomeFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectUserManager(HomeFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUserRepository(HomeFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
