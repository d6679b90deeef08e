/*
 * Fills the eventLogger field of a CheckingOrderBottomSheet after the sheet has been created.
 * injectMembers pulls a logger from the provider and writes it through the static
 * injectEventLogger. That helper assigns the field directly, so the field cannot be private.
 */
package com.syvarex.express.ui.order.presentation.orderdetail.presentation;

import com.syvarex.express.util.EventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckingOrderBottomSheet_MembersInjector implements MembersInjector<CheckingOrderBottomSheet> {
  private final Provider<EventLogger> eventLoggerProvider;

  public CheckingOrderBottomSheet_MembersInjector(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<CheckingOrderBottomSheet> create(
      Provider<EventLogger> eventLoggerProvider) {
    return new CheckingOrderBottomSheet_MembersInjector(eventLoggerProvider);
  }

  @Override
  public void injectMembers(CheckingOrderBottomSheet instance) {
    // Must run before the sheet uses eventLogger; until then the field holds whatever the sheet
    // set, or null.
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  public static void injectEventLogger(CheckingOrderBottomSheet instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
