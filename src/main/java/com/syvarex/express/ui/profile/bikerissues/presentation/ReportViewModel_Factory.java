/*
 * Supplies ReportViewModel objects built from a UserRepository. get() reads the provider on each
 * call and delegates to newInstance, which can also be used directly when a repository is already
 * in hand.
 */
package com.syvarex.express.ui.profile.bikerissues.presentation;

import com.syvarex.express.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportViewModel_Factory implements Factory<ReportViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ReportViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ReportViewModel get() {
    // A new view model is returned on every call.
    return newInstance(userRepositoryProvider.get());
  }

  public static ReportViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new ReportViewModel_Factory(userRepositoryProvider);
  }

  public static ReportViewModel newInstance(UserRepository userRepository) {
    return new ReportViewModel(userRepository);
  }
}
