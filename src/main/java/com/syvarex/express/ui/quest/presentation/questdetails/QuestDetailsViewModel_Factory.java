/*
 * Creates QuestDetailsViewModel instances wired with a GetQuestDetailsUsecase. get draws a use
 * case from its provider and passes it to newInstance, which calls the view model constructor, and
 * create wraps a provider in a new factory.
 */
package com.syvarex.express.ui.quest.presentation.questdetails;

import com.syvarex.express.ui.quest.domain.usecase.GetQuestDetailsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestDetailsViewModel_Factory implements Factory<QuestDetailsViewModel> {
  private final Provider<GetQuestDetailsUsecase> getQuestDetailsUsecaseProvider;

  public QuestDetailsViewModel_Factory(
      Provider<GetQuestDetailsUsecase> getQuestDetailsUsecaseProvider) {
    this.getQuestDetailsUsecaseProvider = getQuestDetailsUsecaseProvider;
  }

  @Override
  public QuestDetailsViewModel get() {
    // A new view model is built on every call; any reuse across calls has to come from the caller,
    // such as ViewModelProvider, not from this class.
    return newInstance(getQuestDetailsUsecaseProvider.get());
  }

  public static QuestDetailsViewModel_Factory create(
      Provider<GetQuestDetailsUsecase> getQuestDetailsUsecaseProvider) {
    return new QuestDetailsViewModel_Factory(getQuestDetailsUsecaseProvider);
  }

  public static QuestDetailsViewModel newInstance(
      GetQuestDetailsUsecase getQuestDetailsUsecase) {
    return new QuestDetailsViewModel(getQuestDetailsUsecase);
  }
}
