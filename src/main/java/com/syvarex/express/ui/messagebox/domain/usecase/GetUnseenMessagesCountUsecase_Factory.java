/*
 * Builds GetUnseenMessagesCountUsecase instances for Dagger from a MessageRepository provider.
 * get() asks the provider for a repository on every call and passes it to newInstance, so each
 * call yields a new use case object. create wraps a provider, and newInstance lets callers build
 * one from a repository they already hold.
 */
package com.syvarex.express.ui.messagebox.domain.usecase;

import com.syvarex.express.ui.messagebox.domain.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnseenMessagesCountUsecase_Factory implements Factory<GetUnseenMessagesCountUsecase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  public GetUnseenMessagesCountUsecase_Factory(Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public GetUnseenMessagesCountUsecase get() {
    return newInstance(messageRepositoryProvider.get());
  }

  public static GetUnseenMessagesCountUsecase_Factory create(
      Provider<MessageRepository> messageRepositoryProvider) {
    return new GetUnseenMessagesCountUsecase_Factory(messageRepositoryProvider);
  }

  public static GetUnseenMessagesCountUsecase newInstance(MessageRepository messageRepository) {
    return new GetUnseenMessagesCountUsecase(messageRepository);
  }
}
