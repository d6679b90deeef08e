/*
 * Assigns a UserRepository to a PinMapActivity through Dagger member injection. injectMembers
 * fetches the repository from the provider when it runs and writes it through the static helper.
 * The field holds a value only after injection has run.
 */
package com.syvarex.express.ui.mapreport;

import com.syvarex.express.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinMapActivity_MembersInjector implements MembersInjector<PinMapActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PinMapActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<PinMapActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new PinMapActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(PinMapActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(PinMapActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
