/*
 * Builds MessageViewModel instances for Dagger from six providers: five message-box use cases and
 * an error handler. The constructor or the static create stores the providers, and each get call
 * asks every provider for a value in constructor-argument order and passes the results to
 * newInstance, which calls the MessageViewModel constructor. This class caches nothing, so whether
 * two view models share a dependency depends only on what each provider returns.
 */
package com.syvarex.express.ui.messagebox.presentation;

import com.syvarex.express.common.data.errorhandling.ErrorHandler;
import com.syvarex.express.ui.messagebox.domain.usecase.GetMessagesUsecase;
import com.syvarex.express.ui.messagebox.domain.usecase.GetUnseenMessagesCountUsecase;
import com.syvarex.express.ui.messagebox.domain.usecase.SeenMessageUsecase;
import com.syvarex.express.ui.messagebox.domain.usecase.SetUnseenMessageCountUsecase;
import com.syvarex.express.ui.messagebox.domain.usecase.UpdateUnseenMessagesCountUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  private final Provider<GetMessagesUsecase> getMessagesUsecaseProvider;

  private final Provider<SeenMessageUsecase> seenMessageUsecaseProvider;

  private final Provider<GetUnseenMessagesCountUsecase> getUnseenMessagesCountUsecaseProvider;

  private final Provider<UpdateUnseenMessagesCountUsecase> updateUnseenMessagesCountUsecaseProvider;

  private final Provider<SetUnseenMessageCountUsecase> setUnseenMessageCountUsecaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public MessageViewModel_Factory(Provider<GetMessagesUsecase> getMessagesUsecaseProvider,
      Provider<SeenMessageUsecase> seenMessageUsecaseProvider,
      Provider<GetUnseenMessagesCountUsecase> getUnseenMessagesCountUsecaseProvider,
      Provider<UpdateUnseenMessagesCountUsecase> updateUnseenMessagesCountUsecaseProvider,
      Provider<SetUnseenMessageCountUsecase> setUnseenMessageCountUsecaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.getMessagesUsecaseProvider = getMessagesUsecaseProvider;
    this.seenMessageUsecaseProvider = seenMessageUsecaseProvider;
    this.getUnseenMessagesCountUsecaseProvider = getUnseenMessagesCountUsecaseProvider;
    this.updateUnseenMessagesCountUsecaseProvider = updateUnseenMessagesCountUsecaseProvider;
    this.setUnseenMessageCountUsecaseProvider = setUnseenMessageCountUsecaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MessageViewModel get() {
    // Every call pulls from all six providers at request time rather than at construction, so
    // dependencies are resolved only when a view model is actually wanted; if any provider throws,
    // no view model is built and the exception reaches the caller.
    return newInstance(getMessagesUsecaseProvider.get(), seenMessageUsecaseProvider.get(), getUnseenMessagesCountUsecaseProvider.get(), updateUnseenMessagesCountUsecaseProvider.get(), setUnseenMessageCountUsecaseProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it checks nothing, so a null provider only shows up as a
   * NullPointerException when get is later called.
   */
  public static MessageViewModel_Factory create(
      Provider<GetMessagesUsecase> getMessagesUsecaseProvider,
      Provider<SeenMessageUsecase> seenMessageUsecaseProvider,
      Provider<GetUnseenMessagesCountUsecase> getUnseenMessagesCountUsecaseProvider,
      Provider<UpdateUnseenMessagesCountUsecase> updateUnseenMessagesCountUsecaseProvider,
      Provider<SetUnseenMessageCountUsecase> setUnseenMessageCountUsecaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new MessageViewModel_Factory(getMessagesUsecaseProvider, seenMessageUsecaseProvider, getUnseenMessagesCountUsecaseProvider, updateUnseenMessagesCountUsecaseProvider, setUnseenMessageCountUsecaseProvider, errorHandlerProvider);
  }

  /**
   * Builds a view model from already-resolved dependencies without any provider; get goes through
   * this method, so both paths construct MessageViewModel the same way, and the argument order
   * here must match that constructor.
   */
  public static MessageViewModel newInstance(GetMessagesUsecase getMessagesUsecase,
      SeenMessageUsecase seenMessageUsecase,
      GetUnseenMessagesCountUsecase getUnseenMessagesCountUsecase,
      UpdateUnseenMessagesCountUsecase updateUnseenMessagesCountUsecase,
      SetUnseenMessageCountUsecase setUnseenMessageCountUsecase, ErrorHandler errorHandler) {
    return new MessageViewModel(getMessagesUsecase, seenMessageUsecase, getUnseenMessagesCountUsecase, updateUnseenMessagesCountUsecase, setUnseenMessageCountUsecase, errorHandler);
  }
}
