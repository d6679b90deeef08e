/*
 * Dagger Factory for QuestDeepLinkNavigationStrategy. create and the constructor only keep the
 * provider. Each get asks that provider for an ActivityProvider and builds a new strategy with it,
 * and newInstance builds one directly from an ActivityProvider the caller already holds.
 */
package com.syvarex.express.ui.quest.presentation.questlist.deeplinks;

import com.syvarex.express.util.activityProvider.ActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestDeepLinkNavigationStrategy_Factory implements Factory<QuestDeepLinkNavigationStrategy> {
  private final Provider<ActivityProvider> activityProvider;

  public QuestDeepLinkNavigationStrategy_Factory(Provider<ActivityProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public QuestDeepLinkNavigationStrategy get() {
    // The ActivityProvider is looked up when get runs, not when the factory is built.
    return newInstance(activityProvider.get());
  }

  public static QuestDeepLinkNavigationStrategy_Factory create(
      Provider<ActivityProvider> activityProvider) {
    return new QuestDeepLinkNavigationStrategy_Factory(activityProvider);
  }

  public static QuestDeepLinkNavigationStrategy newInstance(ActivityProvider activityProvider) {
    return new QuestDeepLinkNavigationStrategy(activityProvider);
  }
}
