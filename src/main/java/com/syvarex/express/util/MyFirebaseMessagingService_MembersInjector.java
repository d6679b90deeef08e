/*
 * Fills the six dependency fields of a MyFirebaseMessagingService that are injected after
 * construction. The injector keeps one Provider for each field. injectMembers asks each provider
 * for a value and passes it to a matching static setter, which assigns the field directly. The
 * static setters are public, so a single field can be set without a whole injector. Because
 * assignment is direct from another class, those service fields cannot be private.
 */
package com.syvarex.express.util;

import com.google.gson.Gson;
import com.syvarex.express.manager.UserManager;
import com.syvarex.express.repository.OrderRepository;
import com.syvarex.express.repository.UserRepository;
import com.syvarex.express.ui.messagebox.domain.usecase.SetMessagesDeliveredUsecase;
import com.syvarex.express.ui.messagebox.domain.usecase.UpdateUnseenMessagesCountUsecase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  /**
   * Each provider is asked exactly once per injectMembers call, so a provider that creates new
   * objects gives every injected service its own instance.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SetMessagesDeliveredUsecase> setMessagesDeliveredUsecaseProvider;

  private final Provider<UpdateUnseenMessagesCountUsecase> updateUnseenMessagesCountUsecaseProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Providers are only stored here. None is called until injectMembers runs, so dependencies are
   * resolved at injection time, not when the injector is built.
   */
  public MyFirebaseMessagingService_MembersInjector(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SetMessagesDeliveredUsecase> setMessagesDeliveredUsecaseProvider,
      Provider<UpdateUnseenMessagesCountUsecase> updateUnseenMessagesCountUsecaseProvider,
      Provider<Gson> gsonProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.setMessagesDeliveredUsecaseProvider = setMessagesDeliveredUsecaseProvider;
    this.updateUnseenMessagesCountUsecaseProvider = updateUnseenMessagesCountUsecaseProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SetMessagesDeliveredUsecase> setMessagesDeliveredUsecaseProvider,
      Provider<UpdateUnseenMessagesCountUsecase> updateUnseenMessagesCountUsecaseProvider,
      Provider<Gson> gsonProvider) {
    return new MyFirebaseMessagingService_MembersInjector(orderRepositoryProvider, userManagerProvider, userRepositoryProvider, setMessagesDeliveredUsecaseProvider, updateUnseenMessagesCountUsecaseProvider, gsonProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Fields are filled in this fixed order. If a provider throws, the fields before it stay
    // assigned and the rest are left untouched.
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSetMessagesDeliveredUsecase(instance, setMessagesDeliveredUsecaseProvider.get());
    injectUpdateUnseenMessagesCountUsecase(instance, updateUnseenMessagesCountUsecaseProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectOrderRepository(MyFirebaseMessagingService instance,
      OrderRepository orderRepository) {
    // This is a plain field write that overwrites any existing value. There is no null check, so
    // passing null leaves the field null.
    instance.orderRepository = orderRepository;
  }

  public static void injectUserManager(MyFirebaseMessagingService instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUserRepository(MyFirebaseMessagingService instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectSetMessagesDeliveredUsecase(MyFirebaseMessagingService instance,
      SetMessagesDeliveredUsecase setMessagesDeliveredUsecase) {
    instance.setMessagesDeliveredUsecase = setMessagesDeliveredUsecase;
  }

  public static void injectUpdateUnseenMessagesCountUsecase(MyFirebaseMessagingService instance,
      UpdateUnseenMessagesCountUsecase updateUnseenMessagesCountUsecase) {
    instance.updateUnseenMessagesCountUsecase = updateUnseenMessagesCountUsecase;
  }

  /**
   * This follows the same pattern as the other setters: one unchecked assignment, which can be
   * called on its own to replace only the Gson instance.
   */
  public static void injectGson(MyFirebaseMessagingService instance, Gson gson) {
    instance.gson = gson;
  }
}
