/*
 * Creates OrderRepository instances for a dependency graph from six providers. The constructor, or
 * create, only stores the providers. No dependency is resolved until get runs. get then asks each
 * provider once, in the OrderRepository constructor's argument order, and passes the results to
 * newInstance. newInstance is the only place that calls the constructor, so code that already
 * holds the six dependencies can call it directly and skip the providers.
 */
package com.syvarex.express.repository;

import android.app.Application;

import com.syvarex.express.common.data.errorhandling.ErrorHandler;
import com.syvarex.express.manager.UserManager;
import com.syvarex.express.network.ExpressService;
import com.syvarex.express.util.EventLogger;

import dagger.internal.Factory;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ExpressService> expressServiceProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BoxStore> boxStoreProvider;

  /**
   * Stores the providers without calling get on any of them, so the factory can exist before its
   * dependencies can be produced.
   */
  public OrderRepository_Factory(Provider<ErrorHandler> errorHandlerProvider,
      Provider<ExpressService> expressServiceProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<UserManager> userManagerProvider,
      Provider<Application> applicationProvider, Provider<BoxStore> boxStoreProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.expressServiceProvider = expressServiceProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.userManagerProvider = userManagerProvider;
    this.applicationProvider = applicationProvider;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public OrderRepository get() {
    return newInstance(errorHandlerProvider.get(), expressServiceProvider.get(), eventLoggerProvider.get(), userManagerProvider.get(), applicationProvider.get(), boxStoreProvider.get());
  }

  /**
   * Has the same effect as the constructor, with the providers in the same order.
   */
  public static OrderRepository_Factory create(Provider<ErrorHandler> errorHandlerProvider,
      Provider<ExpressService> expressServiceProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<UserManager> userManagerProvider,
      Provider<Application> applicationProvider, Provider<BoxStore> boxStoreProvider) {
    return new OrderRepository_Factory(errorHandlerProvider, expressServiceProvider, eventLoggerProvider, userManagerProvider, applicationProvider, boxStoreProvider);
  }

  /**
   * Arguments go to the OrderRepository constructor by position. All six types differ, so swapping
   * two arguments fails to compile instead of passing the wrong object.
   */
  public static OrderRepository newInstance(ErrorHandler errorHandler,
      ExpressService expressService, EventLogger eventLogger, UserManager userManager,
      Application applicationContext, BoxStore boxStore) {
    return new OrderRepository(errorHandler, expressService, eventLogger, userManager, applicationContext, boxStore);
  }
}
