/*
 * Dagger Factory for QuestListViewModel in which all three constructor arguments, the quest status
 * filters included, come from providers rather than from the caller. get resolves each provider
 * and passes the results to newInstance, which calls the constructor.
 */
package com.syvarex.express.ui.quest.presentation.questlist;

import com.syvarex.express.common.data.errorhandling.ErrorHandler;
import com.syvarex.express.ui.quest.domain.model.QuestStatus;
import com.syvarex.express.ui.quest.domain.usecase.GetQuestsUsecase;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestListViewModel_Factory implements Factory<QuestListViewModel> {
  private final Provider<GetQuestsUsecase> getQuestsUsecaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  // Unlike QuestListViewModelFactory_Factory, the filter list is supplied through a provider here.
  // The caller of create must therefore supply a provider for it instead of passing the list at
  // call time.
  private final Provider<List<? extends QuestStatus>> questFiltersProvider;

  public QuestListViewModel_Factory(Provider<GetQuestsUsecase> getQuestsUsecaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<List<? extends QuestStatus>> questFiltersProvider) {
    this.getQuestsUsecaseProvider = getQuestsUsecaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.questFiltersProvider = questFiltersProvider;
  }

  @Override
  public QuestListViewModel get() {
    // The providers are resolved on each get in the order usecase, error handler, filters, and a
    // new view model is built every time.
    return newInstance(getQuestsUsecaseProvider.get(), errorHandlerProvider.get(), questFiltersProvider.get());
  }

  public static QuestListViewModel_Factory create(
      Provider<GetQuestsUsecase> getQuestsUsecaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<List<? extends QuestStatus>> questFiltersProvider) {
    return new QuestListViewModel_Factory(getQuestsUsecaseProvider, errorHandlerProvider, questFiltersProvider);
  }

  public static QuestListViewModel newInstance(GetQuestsUsecase getQuestsUsecase,
      ErrorHandler errorHandler, List<? extends QuestStatus> questFilters) {
    return new QuestListViewModel(getQuestsUsecase, errorHandler, questFilters);
  }
}
