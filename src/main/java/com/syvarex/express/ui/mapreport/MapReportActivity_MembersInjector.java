/*
 * Sets the view-model factory and user repository fields of a MapReportActivity. injectMembers
 * queries each provider when it runs and assigns the factory first, then the repository. It does
 * this through static helpers that write the field directly. The activity must be injected before
 * it reads either field.
 */
package com.syvarex.express.ui.mapreport;

import androidx.lifecycle.ViewModelProvider;

import com.syvarex.express.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapReportActivity_MembersInjector implements MembersInjector<MapReportActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MapReportActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<MapReportActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MapReportActivity_MembersInjector(viewModelFactoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(MapReportActivity instance) {
    // The calls run in sequence, so if the factory provider throws, the repository field is never
    // assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectViewModelFactory(MapReportActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Can be called on its own to replace only the repository while the factory field stays as it
   * is.
   */
  public static void injectUserRepository(MapReportActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
