/*
 * Creates UserRepository instances from ten providers. One of them supplies an OrderRepository, so
 * building a user repository also needs an order repository. The constructor and create only store
 * the providers. get resolves all ten, in the order of the UserRepository constructor, and passes
 * them to newInstance, which is the single call site of that constructor. Callers holding
 * ready-made dependencies, for example in tests, can call newInstance directly without any
 * provider.
 */
package com.syvarex.express.repository;

import android.app.Application;

import com.syvarex.express.common.data.errorhandling.ErrorHandler;
import com.syvarex.express.manager.UserManager;
import com.syvarex.express.network.ExpressMediaService;
import com.syvarex.express.network.ExpressService;
import com.syvarex.express.ui.home.data.datasource.BikerStatusPreferences;
import com.syvarex.express.ui.home.data.datasource.LastManualRefreshTimePreferences;
import com.syvarex.express.util.EventLogger;

import dagger.internal.Factory;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<ExpressService> expressServiceProvider;

  private final Provider<ExpressMediaService> expressMediaServiceProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Asked for a value only inside get, so an OrderRepository is obtained each time a
   * UserRepository is built, not when this factory is created.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<Application> applicationContextProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<BikerStatusPreferences> bikerStatusPreferencesProvider;

  private final Provider<LastManualRefreshTimePreferences> lastManualRefreshTimePreferencesProvider;

  /**
   * Only stores the ten references. None is called here, so building this factory never triggers
   * work in the dependencies.
   */
  public UserRepository_Factory(Provider<ExpressService> expressServiceProvider,
      Provider<ExpressMediaService> expressMediaServiceProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<UserManager> userManagerProvider,
      Provider<OrderRepository> orderRepositoryProvider, Provider<BoxStore> boxStoreProvider,
      Provider<Application> applicationContextProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<BikerStatusPreferences> bikerStatusPreferencesProvider,
      Provider<LastManualRefreshTimePreferences> lastManualRefreshTimePreferencesProvider) {
    this.expressServiceProvider = expressServiceProvider;
    this.expressMediaServiceProvider = expressMediaServiceProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.userManagerProvider = userManagerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.bikerStatusPreferencesProvider = bikerStatusPreferencesProvider;
    this.lastManualRefreshTimePreferencesProvider = lastManualRefreshTimePreferencesProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(expressServiceProvider.get(), expressMediaServiceProvider.get(), eventLoggerProvider.get(), userManagerProvider.get(), orderRepositoryProvider.get(), boxStoreProvider.get(), applicationContextProvider.get(), errorHandlerProvider.get(), bikerStatusPreferencesProvider.get(), lastManualRefreshTimePreferencesProvider.get());
  }

  /**
   * Same result as the constructor, taking the providers in the same order.
   */
  public static UserRepository_Factory create(Provider<ExpressService> expressServiceProvider,
      Provider<ExpressMediaService> expressMediaServiceProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<UserManager> userManagerProvider,
      Provider<OrderRepository> orderRepositoryProvider, Provider<BoxStore> boxStoreProvider,
      Provider<Application> applicationContextProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<BikerStatusPreferences> bikerStatusPreferencesProvider,
      Provider<LastManualRefreshTimePreferences> lastManualRefreshTimePreferencesProvider) {
    return new UserRepository_Factory(expressServiceProvider, expressMediaServiceProvider, eventLoggerProvider, userManagerProvider, orderRepositoryProvider, boxStoreProvider, applicationContextProvider, errorHandlerProvider, bikerStatusPreferencesProvider, lastManualRefreshTimePreferencesProvider);
  }

  /**
   * The parameter order must match the UserRepository constructor, because values are passed by
   * position. Each parameter has a distinct type, so a reordering here would not compile. The
   * applicationContext parameter is an Application.
   */
  public static UserRepository newInstance(ExpressService expressService,
      ExpressMediaService expressMediaService, EventLogger eventLogger, UserManager userManager,
      OrderRepository orderRepository, BoxStore boxStore, Application applicationContext,
      ErrorHandler errorHandler, BikerStatusPreferences bikerStatusPreferences,
      LastManualRefreshTimePreferences lastManualRefreshTimePreferences) {
    return new UserRepository(expressService, expressMediaService, eventLogger, userManager, orderRepository, boxStore, applicationContext, errorHandler, bikerStatusPreferences, lastManualRefreshTimePreferences);
  }
}
