/*
 * Dagger factory for ApplicationLifecycleObserver. It holds an EventLogger provider, and get
 * resolves that provider and hands the logger to newInstance, creating a new observer on every
 * call. newInstance also serves callers that already hold a logger.
 */
package com.syvarex.express.util;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationLifecycleObserver_Factory implements Factory<ApplicationLifecycleObserver> {
  private final Provider<EventLogger> eventLoggerProvider;

  public ApplicationLifecycleObserver_Factory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public ApplicationLifecycleObserver get() {
    return newInstance(eventLoggerProvider.get());
  }

  public static ApplicationLifecycleObserver_Factory create(
      Provider<EventLogger> eventLoggerProvider) {
    return new ApplicationLifecycleObserver_Factory(eventLoggerProvider);
  }

  public static ApplicationLifecycleObserver newInstance(EventLogger eventLogger) {
    return new ApplicationLifecycleObserver(eventLogger);
  }
}
