/*
 * Supplies a ViewModelProvider.Factory for the quest details screen by passing a
 * GetQuestDetailsUsecase to QuestModule.provideQuestDetailsViewModelFactory. The static create and
 * provideQuestDetailsViewModelFactory methods let callers either build this factory object or call
 * the module method directly.
 */
package com.syvarex.express.ui.quest.di;

import androidx.lifecycle.ViewModelProvider;

import com.syvarex.express.ui.quest.domain.usecase.GetQuestDetailsUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestModule_ProvideQuestDetailsViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final QuestModule module;

  private final Provider<GetQuestDetailsUsecase> getQuestDetailsUsecaseProvider;

  public QuestModule_ProvideQuestDetailsViewModelFactoryFactory(QuestModule module,
      Provider<GetQuestDetailsUsecase> getQuestDetailsUsecaseProvider) {
    this.module = module;
    this.getQuestDetailsUsecaseProvider = getQuestDetailsUsecaseProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The use case is drawn from its provider on every call, so whether it is shared across calls
    // depends on how that provider is scoped.
    return provideQuestDetailsViewModelFactory(module, getQuestDetailsUsecaseProvider.get());
  }

  public static QuestModule_ProvideQuestDetailsViewModelFactoryFactory create(QuestModule module,
      Provider<GetQuestDetailsUsecase> getQuestDetailsUsecaseProvider) {
    return new QuestModule_ProvideQuestDetailsViewModelFactoryFactory(module, getQuestDetailsUsecaseProvider);
  }

  public static ViewModelProvider.Factory provideQuestDetailsViewModelFactory(QuestModule module,
      GetQuestDetailsUsecase getQuestDetailsUsecase) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null factory.
    return Preconditions.checkNotNullFromProvides(module.provideQuestDetailsViewModelFactory(getQuestDetailsUsecase));
  }
}
