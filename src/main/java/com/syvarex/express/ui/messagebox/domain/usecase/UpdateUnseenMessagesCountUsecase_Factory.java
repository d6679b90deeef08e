/*
 * Supplies UpdateUnseenMessagesCountUsecase to Dagger, built from a MessageRepository provider.
 * Every get() fetches a repository from that provider and hands it to newInstance, so two calls
 * give two separate use case objects. create is the static entry that wraps the provider, and
 * newInstance builds one directly from a repository.
 */
package com.syvarex.express.ui.messagebox.domain.usecase;

import com.syvarex.express.ui.messagebox.domain.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUnseenMessagesCountUsecase_Factory implements Factory<UpdateUnseenMessagesCountUsecase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  public UpdateUnseenMessagesCountUsecase_Factory(Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public UpdateUnseenMessagesCountUsecase get() {
    return newInstance(messageRepositoryProvider.get());
  }

  public static UpdateUnseenMessagesCountUsecase_Factory create(
      Provider<MessageRepository> messageRepositoryProvider) {
    return new UpdateUnseenMessagesCountUsecase_Factory(messageRepositoryProvider);
  }

  public static UpdateUnseenMessagesCountUsecase newInstance(MessageRepository messageRepository) {
    return new UpdateUnseenMessagesCountUsecase(messageRepository);
  }
}
