/*
 * Creates GetQuestTripInfoUsecase objects wired to a QuestRepository. get draws the repository
 * from its Dagger Provider and passes it to newInstance, which calls the constructor; create
 * builds a factory around a given provider.
 */
package com.syvarex.express.ui.quest.domain.usecase;

import com.syvarex.express.ui.quest.domain.QuestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetQuestTripInfoUsecase_Factory implements Factory<GetQuestTripInfoUsecase> {
  private final Provider<QuestRepository> questRepositoryProvider;

  public GetQuestTripInfoUsecase_Factory(Provider<QuestRepository> questRepositoryProvider) {
    this.questRepositoryProvider = questRepositoryProvider;
  }

  @Override
  public GetQuestTripInfoUsecase get() {
    // Nothing is cached, so each call yields a new use case over whatever repository the provider
    // returns.
    return newInstance(questRepositoryProvider.get());
  }

  public static GetQuestTripInfoUsecase_Factory create(
      Provider<QuestRepository> questRepositoryProvider) {
    return new GetQuestTripInfoUsecase_Factory(questRepositoryProvider);
  }

  public static GetQuestTripInfoUsecase newInstance(QuestRepository questRepository) {
    return new GetQuestTripInfoUsecase(questRepository);
  }
}
