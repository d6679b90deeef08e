/*
 * Sets the two injected fields of a ReportActivity, its ViewModelProvider.Factory and its
 * UserRepository. injectMembers reads the factory provider first and the repository provider
 * second. It passes each value to a static injector that assigns the activity field directly, and
 * those injectors can also be used on their own.
 */
package com.syvarex.express.ui.profile.bikerissues.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.syvarex.express.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ReportActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ReportActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ReportActivity_MembersInjector(viewModelFactoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    // If the factory provider throws, userRepository is left untouched because the second line
    // never runs.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectViewModelFactory(ReportActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserRepository(ReportActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
