/*
 * Injects the quest details fragment's dependencies. injectMembers takes one
 * ViewModelProvider.Factory and one EventLogger from their providers and writes them into the
 * fragment's viewModelFactory and eventLogger fields. The static inject methods each set a single
 * field and need no injector instance; the factory method carries the ViewModelFactoryQualifier
 * naming the QuestDetailsViewModel factory type.
 */
package com.syvarex.express.ui.quest.presentation.questdetails;

import androidx.lifecycle.ViewModelProvider;

import com.syvarex.express.di.ViewModelFactoryQualifier;
import com.syvarex.express.di.ViewModelFactoryType;
import com.syvarex.express.util.EventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestDetailFragment_MembersInjector implements MembersInjector<QuestDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public QuestDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<QuestDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new QuestDetailFragment_MembersInjector(viewModelFactoryProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(QuestDetailFragment instance) {
    // Fields are assigned directly rather than through setters, so the fragment cannot use either
    // dependency until this method has run.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  @ViewModelFactoryQualifier(
      viewModelFactoryType = ViewModelFactoryType.QuestDetailsViewModel
  )
  public static void injectViewModelFactory(QuestDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEventLogger(QuestDetailFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
