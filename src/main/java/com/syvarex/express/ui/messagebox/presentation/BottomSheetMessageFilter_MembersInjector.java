/*
 * Fills the getMessageFiltersUsecase field of a BottomSheetMessageFilter for Dagger. injectMembers
 * takes a value from the provider each time it runs and hands it to the static
 * injectGetMessageFiltersUsecase, which does the assignment. The field therefore has to be
 * reachable from this package, and the sheet can only use it after injection has run.
 */
package com.syvarex.express.ui.messagebox.presentation;

import com.syvarex.express.ui.messagebox.domain.usecase.GetMessageFiltersUsecase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomSheetMessageFilter_MembersInjector implements MembersInjector<BottomSheetMessageFilter> {
  private final Provider<GetMessageFiltersUsecase> getMessageFiltersUsecaseProvider;

  public BottomSheetMessageFilter_MembersInjector(
      Provider<GetMessageFiltersUsecase> getMessageFiltersUsecaseProvider) {
    this.getMessageFiltersUsecaseProvider = getMessageFiltersUsecaseProvider;
  }

  public static MembersInjector<BottomSheetMessageFilter> create(
      Provider<GetMessageFiltersUsecase> getMessageFiltersUsecaseProvider) {
    return new BottomSheetMessageFilter_MembersInjector(getMessageFiltersUsecaseProvider);
  }

  @Override
  public void injectMembers(BottomSheetMessageFilter instance) {
    injectGetMessageFiltersUsecase(instance, getMessageFiltersUsecaseProvider.get());
  }

  public static void injectGetMessageFiltersUsecase(BottomSheetMessageFilter instance,
      GetMessageFiltersUsecase getMessageFiltersUsecase) {
    instance.getMessageFiltersUsecase = getMessageFiltersUsecase;
  }
}
