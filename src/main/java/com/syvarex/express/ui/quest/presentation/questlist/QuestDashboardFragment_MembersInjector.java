/*
 * Supplies an EventLogger to a QuestDashboardFragment through Dagger members injection.
 * injectMembers pulls one logger from the provider and assigns it to the fragment's eventLogger
 * field. The static injectEventLogger does the same assignment when the caller already holds a
 * logger.
 */
package com.syvarex.express.ui.quest.presentation.questlist;

import com.syvarex.express.util.EventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestDashboardFragment_MembersInjector implements MembersInjector<QuestDashboardFragment> {
  private final Provider<EventLogger> eventLoggerProvider;

  public QuestDashboardFragment_MembersInjector(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<QuestDashboardFragment> create(
      Provider<EventLogger> eventLoggerProvider) {
    return new QuestDashboardFragment_MembersInjector(eventLoggerProvider);
  }

  @Override
  public void injectMembers(QuestDashboardFragment instance) {
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  public static void injectEventLogger(QuestDashboardFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
