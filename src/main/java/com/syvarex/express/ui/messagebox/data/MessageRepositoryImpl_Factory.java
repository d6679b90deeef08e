/*
 * Builds MessageRepositoryImpl from a remote message-box data source and a local store of the
 * unseen-message count. On every call, get resolves both providers and passes the results to
 * newInstance. newInstance calls the constructor with the remote source first and the local
 * preferences second. create wraps the providers without resolving them, so no dependency is built
 * until get runs.
 */
package com.syvarex.express.ui.messagebox.data;

import com.syvarex.express.ui.messagebox.data.datasource.local.UnseenMessagesCountPreferences;
import com.syvarex.express.ui.messagebox.data.datasource.remote.MessageBoxDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageRepositoryImpl_Factory implements Factory<MessageRepositoryImpl> {
  private final Provider<MessageBoxDataSource> messageBoxDataSourceProvider;

  /**
   * Resolved only inside get; holding the provider lets this factory exist before the count store
   * itself is built.
   */
  private final Provider<UnseenMessagesCountPreferences> unseenMessagesCountPreferencesProvider;

  public MessageRepositoryImpl_Factory(
      Provider<MessageBoxDataSource> messageBoxDataSourceProvider,
      Provider<UnseenMessagesCountPreferences> unseenMessagesCountPreferencesProvider) {
    this.messageBoxDataSourceProvider = messageBoxDataSourceProvider;
    this.unseenMessagesCountPreferencesProvider = unseenMessagesCountPreferencesProvider;
  }

  @Override
  public MessageRepositoryImpl get() {
    return newInstance(messageBoxDataSourceProvider.get(), unseenMessagesCountPreferencesProvider.get());
  }

  public static MessageRepositoryImpl_Factory create(
      Provider<MessageBoxDataSource> messageBoxDataSourceProvider,
      Provider<UnseenMessagesCountPreferences> unseenMessagesCountPreferencesProvider) {
    return new MessageRepositoryImpl_Factory(messageBoxDataSourceProvider, unseenMessagesCountPreferencesProvider);
  }

  public static MessageRepositoryImpl newInstance(MessageBoxDataSource messageBoxDataSource,
      UnseenMessagesCountPreferences unseenMessagesCountPreferences) {
    return new MessageRepositoryImpl(messageBoxDataSource, unseenMessagesCountPreferences);
  }
}
