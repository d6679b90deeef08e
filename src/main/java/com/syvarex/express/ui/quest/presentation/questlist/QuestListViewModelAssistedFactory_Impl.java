/*
 * Implements the assisted factory for the quest list. create takes the quest status list that is
 * only known at runtime and hands it to QuestListViewModelFactory_Factory, which adds the injected
 * dependencies. The static create wraps one instance in an InstanceFactory, so every provider
 * lookup returns that same object.
 */
package com.syvarex.express.ui.quest.presentation.questlist;

import com.syvarex.express.ui.quest.domain.model.QuestStatus;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestListViewModelAssistedFactory_Impl implements QuestListViewModelAssistedFactory {
  private final QuestListViewModelFactory_Factory delegateFactory;

  QuestListViewModelAssistedFactory_Impl(QuestListViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QuestListViewModelFactory create(List<? extends QuestStatus> questFilters) {
    return delegateFactory.get(questFilters);
  }

  public static Provider<QuestListViewModelAssistedFactory> create(
      QuestListViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new QuestListViewModelAssistedFactory_Impl(delegateFactory));
  }
}
