/*
 * Injects the view model factory into MessageBoxFragment. The provider given to create or the
 * constructor supplies a ViewModelProvider.Factory on each injectMembers call, and
 * injectViewModelFactory stores it in the fragment's lateinit field.
 */
package com.syvarex.express.ui.messagebox.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.syvarex.express.di.ViewModelFactoryQualifier;
import com.syvarex.express.di.ViewModelFactoryType;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageBoxFragment_MembersInjector implements MembersInjector<MessageBoxFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MessageBoxFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MessageBoxFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MessageBoxFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MessageBoxFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The qualifier here matches the one on the fragment's field, MessageViewModel, so only the
   * factory bound under that type is injected there.
   */
  @ViewModelFactoryQualifier(
      viewModelFactoryType = ViewModelFactoryType.MessageViewModel
  )
  public static void injectViewModelFactory(MessageBoxFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
