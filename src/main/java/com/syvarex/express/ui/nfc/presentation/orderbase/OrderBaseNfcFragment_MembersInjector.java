/*
 * Fills two fields of an OrderBaseNfcFragment, the assisted view-model factory and a UserManager,
 * from stored providers. injectMembers resolves the factory first and then the user manager,
 * writing each through its own static injector method; those static methods can also be called
 * alone to set one field without touching the other.
 */
package com.syvarex.express.ui.nfc.presentation.orderbase;

import com.syvarex.express.manager.UserManager;
import com.syvarex.express.ui.nfc.presentation.ReasonViewModelAssistedFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderBaseNfcFragment_MembersInjector implements MembersInjector<OrderBaseNfcFragment> {
  private final Provider<ReasonViewModelAssistedFactory> viewModelFactoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public OrderBaseNfcFragment_MembersInjector(
      Provider<ReasonViewModelAssistedFactory> viewModelFactoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<OrderBaseNfcFragment> create(
      Provider<ReasonViewModelAssistedFactory> viewModelFactoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new OrderBaseNfcFragment_MembersInjector(viewModelFactoryProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(OrderBaseNfcFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs only after the factory has been assigned; if that provider throws, this line is never
    // reached and userManager keeps its previous value.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectViewModelFactory(OrderBaseNfcFragment instance,
      ReasonViewModelAssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserManager(OrderBaseNfcFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
