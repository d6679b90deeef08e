/*
 * Fills four dependency fields of a MyApplication instance from Dagger providers. The constructor,
 * or create, stores one Provider per field. injectMembers then takes a value from each provider
 * and passes it to a static setter that writes straight into the instance's field. Because the
 * setters are static and public, other injection code can set a single field without building this
 * injector, but that needs those fields to be visible from this package.
 */
package com.syvarex.express.app;

import com.syvarex.express.di.MyWorkerFactory;
import com.syvarex.express.manager.UserManager;
import com.syvarex.express.repository.UserRepository;
import com.syvarex.express.util.ApplicationLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger MembersInjector for field injection. It holds providers rather than values, so every
 * injectMembers call asks each provider again for its value.
 */
public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<ApplicationLifecycleObserver> applicationLifecycleObserverProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MyWorkerFactory> myWorkerFactoryProvider;

  public MyApplication_MembersInjector(
      Provider<ApplicationLifecycleObserver> applicationLifecycleObserverProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<MyWorkerFactory> myWorkerFactoryProvider) {
    this.applicationLifecycleObserverProvider = applicationLifecycleObserverProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.myWorkerFactoryProvider = myWorkerFactoryProvider;
  }

  /**
   * Static factory that does the same as the constructor; it keeps no cache, so each call returns
   * a new injector.
   */
  public static MembersInjector<MyApplication> create(
      Provider<ApplicationLifecycleObserver> applicationLifecycleObserverProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<MyWorkerFactory> myWorkerFactoryProvider) {
    return new MyApplication_MembersInjector(applicationLifecycleObserverProvider, userRepositoryProvider, userManagerProvider, myWorkerFactoryProvider);
  }

  /**
   * Calls get once per field per call, in this order: observer, repository, manager, worker
   * factory. If a provider throws, the sequence stops and the later fields stay unset.
   */
  @Override
  public void injectMembers(MyApplication instance) {
    injectApplicationLifecycleObserver(instance, applicationLifecycleObserverProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectMyWorkerFactory(instance, myWorkerFactoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null value is stored as it is.
   */
  public static void injectApplicationLifecycleObserver(MyApplication instance,
      ApplicationLifecycleObserver applicationLifecycleObserver) {
    instance.applicationLifecycleObserver = applicationLifecycleObserver;
  }

  public static void injectUserRepository(MyApplication instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUserManager(MyApplication instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectMyWorkerFactory(MyApplication instance, MyWorkerFactory myWorkerFactory) {
    instance.myWorkerFactory = myWorkerFactory;
  }
}
