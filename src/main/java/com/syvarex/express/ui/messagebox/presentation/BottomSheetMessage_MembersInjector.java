/*
 * Sets the eventLogger field of a BottomSheetMessage from an EventLogger provider. injectMembers
 * pulls one logger from the provider per call and passes it to injectEventLogger, which only
 * assigns the field, so the sheet has no logger until this has run on it.
 */
package com.syvarex.express.ui.messagebox.presentation;

import com.syvarex.express.util.EventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomSheetMessage_MembersInjector implements MembersInjector<BottomSheetMessage> {
  private final Provider<EventLogger> eventLoggerProvider;

  public BottomSheetMessage_MembersInjector(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<BottomSheetMessage> create(Provider<EventLogger> eventLoggerProvider) {
    return new BottomSheetMessage_MembersInjector(eventLoggerProvider);
  }

  @Override
  public void injectMembers(BottomSheetMessage instance) {
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  public static void injectEventLogger(BottomSheetMessage instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
