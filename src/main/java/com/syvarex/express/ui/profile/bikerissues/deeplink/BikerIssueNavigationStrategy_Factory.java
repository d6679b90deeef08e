/*
 * Builds BikerIssueNavigationStrategy objects for Dagger from an Android Context provider. get()
 * resolves the context on each call and constructs a new strategy around it.
 */
package com.syvarex.express.ui.profile.bikerissues.deeplink;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BikerIssueNavigationStrategy_Factory implements Factory<BikerIssueNavigationStrategy> {
  private final Provider<Context> contextProvider;

  public BikerIssueNavigationStrategy_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BikerIssueNavigationStrategy get() {
    // The strategy receives whichever Context the provider is bound to, so its lifetime follows
    // that binding.
    return newInstance(contextProvider.get());
  }

  public static BikerIssueNavigationStrategy_Factory create(
      Provider<Context> contextProvider) {
    return new BikerIssueNavigationStrategy_Factory(contextProvider);
  }

  public static BikerIssueNavigationStrategy newInstance(Context context) {
    return new BikerIssueNavigationStrategy(context);
  }
}
