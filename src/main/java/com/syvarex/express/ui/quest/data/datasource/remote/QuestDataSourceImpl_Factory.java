/*
 * Creates QuestDataSourceImpl objects from a QuestApiService and an ErrorHandler. get() reads both
 * providers, the API service first, and hands them to newInstance. In DaggerQuestComponent the API
 * service provider is the module factory that builds the service from the shared HTTP client,
 * Gson, user manager and server URL. The error handler comes from CommonComponent.
 */
package com.syvarex.express.ui.quest.data.datasource.remote;

import com.syvarex.express.common.data.errorhandling.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestDataSourceImpl_Factory implements Factory<QuestDataSourceImpl> {
  private final Provider<QuestApiService> questApiServiceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public QuestDataSourceImpl_Factory(Provider<QuestApiService> questApiServiceProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.questApiServiceProvider = questApiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public QuestDataSourceImpl get() {
    // Both dependencies are fetched again on each call, so a new data source is returned every
    // time.
    return newInstance(questApiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static QuestDataSourceImpl_Factory create(
      Provider<QuestApiService> questApiServiceProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new QuestDataSourceImpl_Factory(questApiServiceProvider, errorHandlerProvider);
  }

  public static QuestDataSourceImpl newInstance(QuestApiService questApiService,
      ErrorHandler errorHandler) {
    return new QuestDataSourceImpl(questApiService, errorHandler);
  }
}
