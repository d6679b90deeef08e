/*
 * Builds GetQuestCountUsecase objects from a QuestRepository supplied by a Dagger Provider. get
 * pulls a repository and hands it to newInstance, which calls the constructor, and create wraps a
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
public final class GetQuestCountUsecase_Factory implements Factory<GetQuestCountUsecase> {
  private final Provider<QuestRepository> questRepositoryProvider;

  public GetQuestCountUsecase_Factory(Provider<QuestRepository> questRepositoryProvider) {
    this.questRepositoryProvider = questRepositoryProvider;
  }

  @Override
  public GetQuestCountUsecase get() {
    // A repository is requested on each call, and each call constructs a new use case.
    return newInstance(questRepositoryProvider.get());
  }

  public static GetQuestCountUsecase_Factory create(
      Provider<QuestRepository> questRepositoryProvider) {
    return new GetQuestCountUsecase_Factory(questRepositoryProvider);
  }

  public static GetQuestCountUsecase newInstance(QuestRepository questRepository) {
    return new GetQuestCountUsecase(questRepository);
  }
}
