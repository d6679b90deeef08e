/*
 * Produces GetQuestsUsecase objects from a QuestRepository Provider. get fetches a repository and
 * forwards it to newInstance, which calls the constructor, while create makes a new factory for a
 * given provider.
 */
package com.syvarex.express.ui.quest.domain.usecase;

import com.syvarex.express.ui.quest.domain.QuestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetQuestsUsecase_Factory implements Factory<GetQuestsUsecase> {
  private final Provider<QuestRepository> questRepositoryProvider;

  public GetQuestsUsecase_Factory(Provider<QuestRepository> questRepositoryProvider) {
    this.questRepositoryProvider = questRepositoryProvider;
  }

  @Override
  public GetQuestsUsecase get() {
    // Each call builds a separate use case; any sharing comes only from the provider.
    return newInstance(questRepositoryProvider.get());
  }

  public static GetQuestsUsecase_Factory create(
      Provider<QuestRepository> questRepositoryProvider) {
    return new GetQuestsUsecase_Factory(questRepositoryProvider);
  }

  public static GetQuestsUsecase newInstance(QuestRepository questRepository) {
    return new GetQuestsUsecase(questRepository);
  }
}
