/*
 * Builds QuestListViewModelFactory objects by combining two injected dependencies, a
 * GetQuestsUsecase and an ErrorHandler, with a quest status filter list given at call time. It
 * serves as the delegate of QuestListViewModelAssistedFactory_Impl.
 */
package com.syvarex.express.ui.quest.presentation.questlist;

import com.syvarex.express.common.data.errorhandling.ErrorHandler;
import com.syvarex.express.ui.quest.domain.model.QuestStatus;
import com.syvarex.express.ui.quest.domain.usecase.GetQuestsUsecase;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestListViewModelFactory_Factory {
  private final Provider<GetQuestsUsecase> getQuestsUsecaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public QuestListViewModelFactory_Factory(
      Provider<GetQuestsUsecase> getQuestsUsecaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.getQuestsUsecaseProvider = getQuestsUsecaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  // Each call asks both providers again. The filter list is passed through exactly as given, with
  // no check for null or empty.
  public QuestListViewModelFactory get(List<? extends QuestStatus> questFilters) {
    return newInstance(getQuestsUsecaseProvider.get(), errorHandlerProvider.get(), questFilters);
  }

  public static QuestListViewModelFactory_Factory create(
      Provider<GetQuestsUsecase> getQuestsUsecaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new QuestListViewModelFactory_Factory(getQuestsUsecaseProvider, errorHandlerProvider);
  }

  // Builds the factory directly when all three values are already at hand, bypassing the
  // providers.
  public static QuestListViewModelFactory newInstance(GetQuestsUsecase getQuestsUsecase,
      ErrorHandler errorHandler, List<? extends QuestStatus> questFilters) {
    return new QuestListViewModelFactory(getQuestsUsecase, errorHandler, questFilters);
  }
}
