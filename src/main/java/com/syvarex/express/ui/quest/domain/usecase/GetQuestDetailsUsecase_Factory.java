/*
 * Builds GetQuestDetailsUsecase objects. get asks the QuestRepository provider for a repository
 * and passes it to newInstance, which runs the constructor; create is the static way to wrap a
 * provider in a new factory.
 */
package com.syvarex.express.ui.quest.domain.usecase;

import com.syvarex.express.ui.quest.domain.QuestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetQuestDetailsUsecase_Factory implements Factory<GetQuestDetailsUsecase> {
  private final Provider<QuestRepository> questRepositoryProvider;

  public GetQuestDetailsUsecase_Factory(Provider<QuestRepository> questRepositoryProvider) {
    this.questRepositoryProvider = questRepositoryProvider;
  }

  @Override
  public GetQuestDetailsUsecase get() {
    // No instance is cached here, so every get returns a fresh use case.
    return newInstance(questRepositoryProvider.get());
  }

  public static GetQuestDetailsUsecase_Factory create(
      Provider<QuestRepository> questRepositoryProvider) {
    return new GetQuestDetailsUsecase_Factory(questRepositoryProvider);
  }

  public static GetQuestDetailsUsecase newInstance(QuestRepository questRepository) {
    return new GetQuestDetailsUsecase(questRepository);
  }
}
