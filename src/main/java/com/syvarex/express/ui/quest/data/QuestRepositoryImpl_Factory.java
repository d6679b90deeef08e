/*
 * Supplies QuestRepositoryImpl objects backed by a QuestDataSource. get() pulls a data source from
 * the provider and passes it to newInstance. DaggerQuestComponent wires this factory to its
 * QuestDataSourceImpl provider, so the repository receives the concrete remote data source.
 */
package com.syvarex.express.ui.quest.data;

import com.syvarex.express.ui.quest.data.datasource.remote.QuestDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestRepositoryImpl_Factory implements Factory<QuestRepositoryImpl> {
  private final Provider<QuestDataSource> questDataSourceProvider;

  public QuestRepositoryImpl_Factory(Provider<QuestDataSource> questDataSourceProvider) {
    this.questDataSourceProvider = questDataSourceProvider;
  }

  @Override
  public QuestRepositoryImpl get() {
    // A new repository is made per call.
    return newInstance(questDataSourceProvider.get());
  }

  public static QuestRepositoryImpl_Factory create(
      Provider<QuestDataSource> questDataSourceProvider) {
    return new QuestRepositoryImpl_Factory(questDataSourceProvider);
  }

  public static QuestRepositoryImpl newInstance(QuestDataSource questDataSource) {
    return new QuestRepositoryImpl(questDataSource);
  }
}
