/*
 * Puts a QuestListViewModelAssistedFactory into a ListOfQuestFragment through Dagger members
 * injection. The injector keeps a provider, and each injectMembers call asks that provider for a
 * factory and writes it into the fragment's field. The static setter does the same assignment when
 * a factory is already at hand, without building an injector.
 */
package com.syvarex.express.ui.quest.presentation.questlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListOfQuestFragment_MembersInjector implements MembersInjector<ListOfQuestFragment> {
  private final Provider<QuestListViewModelAssistedFactory> viewModelAssistedFactoryProvider;

  public ListOfQuestFragment_MembersInjector(
      Provider<QuestListViewModelAssistedFactory> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<ListOfQuestFragment> create(
      Provider<QuestListViewModelAssistedFactory> viewModelAssistedFactoryProvider) {
    return new ListOfQuestFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(ListOfQuestFragment instance) {
    // The provider is asked again on every call, so whether different fragments share one factory
    // instance depends on how the provider was bound.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(ListOfQuestFragment instance,
      QuestListViewModelAssistedFactory viewModelAssistedFactory) {
    // The fragment field is assigned directly, so it must stay visible from this package.
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
