/*
 * Fills eleven fields of an already-created ReportLocationService, taking each value from its own
 * provider. Unlike the factories, this injector does not construct the service. injectMembers
 * receives an existing instance and sets its fields, so the fields must not be private. Each field
 * has a static setter that injectMembers calls one after another. The setters can also be called
 * one at a time to replace a single dependency without touching the rest.
 */
package com.syvarex.express.service;

import com.google.gson.Gson;
import com.syvarex.express.manager.LocationUtility;
import com.syvarex.express.manager.UserManager;
import com.syvarex.express.repository.OrderRepository;
import com.syvarex.express.repository.UserRepository;
import com.syvarex.express.ui.home.domain.usecase.GetBikerStatusUsecase;
import com.syvarex.express.ui.messagebox.domain.usecase.CheckUnDeliveredMessagesUsecase;
import com.syvarex.express.ui.messagebox.domain.usecase.SetMessagesDeliveredUsecase;
import com.syvarex.express.ui.messagebox.domain.usecase.UpdateUnseenMessagesCountUsecase;
import com.syvarex.express.util.ApplicationLifecycleObserver;

import dagger.MembersInjector;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ReportLocationService_MembersInjector implements MembersInjector<ReportLocationService> {
  private final Provider<LocationUtility> locationUtilityProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GetBikerStatusUsecase> getBikerStatusUsecaseProvider;

  private final Provider<ApplicationLifecycleObserver> applicationLifecycleObserverProvider;

  private final Provider<SetMessagesDeliveredUsecase> setMessagesDeliveredUsecaseProvider;

  private final Provider<UpdateUnseenMessagesCountUsecase> updateUnseenMessagesCountUsecaseProvider;

  private final Provider<CheckUnDeliveredMessagesUsecase> checkUnDeliveredMessagesUsecaseProvider;

  /**
   * Only stores the eleven providers. Their values are fetched later, once per injectMembers call.
   */
  public ReportLocationService_MembersInjector(
      Provider<LocationUtility> locationUtilityProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<OrderRepository> orderRepositoryProvider, Provider<BoxStore> boxStoreProvider,
      Provider<Gson> gsonProvider, Provider<GetBikerStatusUsecase> getBikerStatusUsecaseProvider,
      Provider<ApplicationLifecycleObserver> applicationLifecycleObserverProvider,
      Provider<SetMessagesDeliveredUsecase> setMessagesDeliveredUsecaseProvider,
      Provider<UpdateUnseenMessagesCountUsecase> updateUnseenMessagesCountUsecaseProvider,
      Provider<CheckUnDeliveredMessagesUsecase> checkUnDeliveredMessagesUsecaseProvider) {
    this.locationUtilityProvider = locationUtilityProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.gsonProvider = gsonProvider;
    this.getBikerStatusUsecaseProvider = getBikerStatusUsecaseProvider;
    this.applicationLifecycleObserverProvider = applicationLifecycleObserverProvider;
    this.setMessagesDeliveredUsecaseProvider = setMessagesDeliveredUsecaseProvider;
    this.updateUnseenMessagesCountUsecaseProvider = updateUnseenMessagesCountUsecaseProvider;
    this.checkUnDeliveredMessagesUsecaseProvider = checkUnDeliveredMessagesUsecaseProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, so callers depend only on
   * injectMembers and not on this class.
   */
  public static MembersInjector<ReportLocationService> create(
      Provider<LocationUtility> locationUtilityProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<OrderRepository> orderRepositoryProvider, Provider<BoxStore> boxStoreProvider,
      Provider<Gson> gsonProvider, Provider<GetBikerStatusUsecase> getBikerStatusUsecaseProvider,
      Provider<ApplicationLifecycleObserver> applicationLifecycleObserverProvider,
      Provider<SetMessagesDeliveredUsecase> setMessagesDeliveredUsecaseProvider,
      Provider<UpdateUnseenMessagesCountUsecase> updateUnseenMessagesCountUsecaseProvider,
      Provider<CheckUnDeliveredMessagesUsecase> checkUnDeliveredMessagesUsecaseProvider) {
    return new ReportLocationService_MembersInjector(locationUtilityProvider, userRepositoryProvider, userManagerProvider, orderRepositoryProvider, boxStoreProvider, gsonProvider, getBikerStatusUsecaseProvider, applicationLifecycleObserverProvider, setMessagesDeliveredUsecaseProvider, updateUnseenMessagesCountUsecaseProvider, checkUnDeliveredMessagesUsecaseProvider);
  }

  @Override
  public void injectMembers(ReportLocationService instance) {
    injectLocationUtility(instance, locationUtilityProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    // The order repository is taken from its own provider, independent of the UserRepository just
    // injected. Whether both refer to the same OrderRepository depends on how the two providers
    // resolve it.
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectBoxStore(instance, boxStoreProvider.get());
    injectGson(instance, gsonProvider.get());
    injectGetBikerStatusUsecase(instance, getBikerStatusUsecaseProvider.get());
    // The lifecycle observer is injected like any other value here; nothing in this class
    // registers it or reacts to lifecycle events.
    injectApplicationLifecycleObserver(instance, applicationLifecycleObserverProvider.get());
    injectSetMessagesDeliveredUsecase(instance, setMessagesDeliveredUsecaseProvider.get());
    injectUpdateUnseenMessagesCountUsecase(instance, updateUnseenMessagesCountUsecaseProvider.get());
    injectCheckUnDeliveredMessagesUsecase(instance, checkUnDeliveredMessagesUsecaseProvider.get());
  }

  /**
   * Each setter is a plain field assignment with no null check, so passing null leaves the field
   * null.
   */
  public static void injectLocationUtility(ReportLocationService instance,
      LocationUtility locationUtility) {
    instance.locationUtility = locationUtility;
  }

  public static void injectUserRepository(ReportLocationService instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUserManager(ReportLocationService instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectOrderRepository(ReportLocationService instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectBoxStore(ReportLocationService instance, BoxStore boxStore) {
    instance.boxStore = boxStore;
  }

  public static void injectGson(ReportLocationService instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectGetBikerStatusUsecase(ReportLocationService instance,
      GetBikerStatusUsecase getBikerStatusUsecase) {
    instance.getBikerStatusUsecase = getBikerStatusUsecase;
  }

  public static void injectApplicationLifecycleObserver(ReportLocationService instance,
      ApplicationLifecycleObserver applicationLifecycleObserver) {
    instance.applicationLifecycleObserver = applicationLifecycleObserver;
  }

  /**
   * Together with the two setters below, sets the three message-related use cases. They are
   * independent fields, so injecting one does not set the others.
   */
  public static void injectSetMessagesDeliveredUsecase(ReportLocationService instance,
      SetMessagesDeliveredUsecase setMessagesDeliveredUsecase) {
    instance.setMessagesDeliveredUsecase = setMessagesDeliveredUsecase;
  }

  public static void injectUpdateUnseenMessagesCountUsecase(ReportLocationService instance,
      UpdateUnseenMessagesCountUsecase updateUnseenMessagesCountUsecase) {
    instance.updateUnseenMessagesCountUsecase = updateUnseenMessagesCountUsecase;
  }

  /**
   * Last in the injectMembers sequence, so it is the field left unset if any earlier provider
   * fails.
   */
  public static void injectCheckUnDeliveredMessagesUsecase(ReportLocationService instance,
      CheckUnDeliveredMessagesUsecase checkUnDeliveredMessagesUsecase) {
    instance.checkUnDeliveredMessagesUsecase = checkUnDeliveredMessagesUsecase;
  }
}
