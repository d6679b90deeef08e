/*
 * Fills the three field-injected dependencies of a BikerIssueActivity: a
 * ViewModelProvider.Factory, a UserManager and an EventLogger. injectMembers asks each provider
 * for a value in that order and hands it to the matching static injector, which writes it straight
 * into the activity's field. The static injectors can also be called alone to set a single field
 * when the value is already at hand.
 */
package com.syvarex.express.ui.profile.bikerissues.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.syvarex.express.manager.UserManager;
import com.syvarex.express.util.EventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BikerIssueActivity_MembersInjector implements MembersInjector<BikerIssueActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public BikerIssueActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserManager> userManagerProvider, Provider<EventLogger> eventLoggerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<BikerIssueActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserManager> userManagerProvider, Provider<EventLogger> eventLoggerProvider) {
    return new BikerIssueActivity_MembersInjector(viewModelFactoryProvider, userManagerProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(BikerIssueActivity instance) {
    // Fields are set one after another, so if a provider throws, the fields after it keep whatever
    // they held before.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  public static void injectViewModelFactory(BikerIssueActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain assignment that overwrites any value already in the field, so the activity field
    // must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserManager(BikerIssueActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectEventLogger(BikerIssueActivity instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
