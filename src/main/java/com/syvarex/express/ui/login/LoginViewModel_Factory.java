/*
 * Creates LoginViewModel instances from a user repository, a user manager and a mutable state flow
 * of incoming SMS messages. get resolves the three providers in constructor order and hands the
 * values to newInstance, which calls the constructor directly. create just stores the providers.
 */
package com.syvarex.express.ui.login;

import com.syvarex.express.manager.UserManager;
import com.syvarex.express.model.IncomingSMS;
import com.syvarex.express.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Supplies the mutable flow of IncomingSMS values that the view model receives; whether other
   * holders share the same flow instance depends on this provider's scope.
   */
  private final Provider<MutableStateFlow<IncomingSMS>> smsFlowProvider;

  public LoginViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MutableStateFlow<IncomingSMS>> smsFlowProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.smsFlowProvider = smsFlowProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(userRepositoryProvider.get(), userManagerProvider.get(), smsFlowProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MutableStateFlow<IncomingSMS>> smsFlowProvider) {
    return new LoginViewModel_Factory(userRepositoryProvider, userManagerProvider, smsFlowProvider);
  }

  public static LoginViewModel newInstance(UserRepository userRepository, UserManager userManager,
      MutableStateFlow<IncomingSMS> smsFlow) {
    return new LoginViewModel(userRepository, userManager, smsFlow);
  }
}
