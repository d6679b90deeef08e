/*
 * Wraps MessageBoxModule.provideMessageViewModelFactory as a Dagger factory for
 * ViewModelProvider.Factory. The stored providers supply the five message use cases and an
 * ErrorHandler. Each get() draws one value from each provider, in the constructor's parameter
 * order, and forwards them with the module to the static provideMessageViewModelFactory.
 * DaggerMessageBoxComponent calls that static method directly and hands it newly built use cases.
 */
package com.syvarex.express.ui.messagebox.di;

import androidx.lifecycle.ViewModelProvider;

import com.syvarex.express.common.data.errorhandling.ErrorHandler;
import com.syvarex.express.ui.messagebox.domain.usecase.GetMessagesUsecase;
import com.syvarex.express.ui.messagebox.domain.usecase.GetUnseenMessagesCountUsecase;
import com.syvarex.express.ui.messagebox.domain.usecase.SeenMessageUsecase;
import com.syvarex.express.ui.messagebox.domain.usecase.SetUnseenMessageCountUsecase;
import com.syvarex.express.ui.messagebox.domain.usecase.UpdateUnseenMessagesCountUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageBoxModule_ProvideMessageViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<GetMessagesUsecase> getMessagesUsecaseProvider;
    private final MessageBoxModule module;
    private final Provider<SeenMessageUsecase> seenMessageUsecaseProvider;
    private final Provider<SetUnseenMessageCountUsecase> setUnseenMessageCountUsecaseProvider;
    /**
     * Supplies the GetUnseenMessagesCountUsecase, which is the third use case passed on, after the
     * seen-message one.
     */
    private final Provider<GetUnseenMessagesCountUsecase> unseenMessagesCountUsecaseProvider;
    private final Provider<UpdateUnseenMessagesCountUsecase> updateUnseenMessagesCountUsecaseProvider;

    /**
     * The five use-case providers each have a distinct type, so a misordered argument fails to
     * compile and cannot wire in the wrong use case.
     */
    public MessageBoxModule_ProvideMessageViewModelFactoryFactory(MessageBoxModule module, Provider<GetMessagesUsecase> getMessagesUsecaseProvider, Provider<SeenMessageUsecase> seenMessageUsecaseProvider, Provider<GetUnseenMessagesCountUsecase> unseenMessagesCountUsecaseProvider, Provider<SetUnseenMessageCountUsecase> setUnseenMessageCountUsecaseProvider, Provider<UpdateUnseenMessagesCountUsecase> updateUnseenMessagesCountUsecaseProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.module = module;
        this.getMessagesUsecaseProvider = getMessagesUsecaseProvider;
        this.seenMessageUsecaseProvider = seenMessageUsecaseProvider;
        this.unseenMessagesCountUsecaseProvider = unseenMessagesCountUsecaseProvider;
        this.setUnseenMessageCountUsecaseProvider = setUnseenMessageCountUsecaseProvider;
        this.updateUnseenMessagesCountUsecaseProvider = updateUnseenMessagesCountUsecaseProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Nothing is stored between get() calls; each call pulls from all six providers and asks
        // the module again.
        return provideMessageViewModelFactory(this.module, this.getMessagesUsecaseProvider.get(), this.seenMessageUsecaseProvider.get(), this.unseenMessagesCountUsecaseProvider.get(), this.setUnseenMessageCountUsecaseProvider.get(), this.updateUnseenMessagesCountUsecaseProvider.get(), this.errorHandlerProvider.get());
    }

    public static MessageBoxModule_ProvideMessageViewModelFactoryFactory create(MessageBoxModule module, Provider<GetMessagesUsecase> getMessagesUsecaseProvider, Provider<SeenMessageUsecase> seenMessageUsecaseProvider, Provider<GetUnseenMessagesCountUsecase> unseenMessagesCountUsecaseProvider, Provider<SetUnseenMessageCountUsecase> setUnseenMessageCountUsecaseProvider, Provider<UpdateUnseenMessagesCountUsecase> updateUnseenMessagesCountUsecaseProvider, Provider<ErrorHandler> errorHandlerProvider) {
        // Each create() call returns a new factory around the given providers; there is no shared
        // instance.
        return new MessageBoxModule_ProvideMessageViewModelFactoryFactory(module, getMessagesUsecaseProvider, seenMessageUsecaseProvider, unseenMessagesCountUsecaseProvider, setUnseenMessageCountUsecaseProvider, updateUnseenMessagesCountUsecaseProvider, errorHandlerProvider);
    }

    public static ViewModelProvider.Factory provideMessageViewModelFactory(MessageBoxModule instance, GetMessagesUsecase getMessagesUsecase, SeenMessageUsecase seenMessageUsecase, GetUnseenMessagesCountUsecase unseenMessagesCountUsecase, SetUnseenMessageCountUsecase setUnseenMessageCountUsecase, UpdateUnseenMessagesCountUsecase updateUnseenMessagesCountUsecase, ErrorHandler errorHandler) {
        // checkNotNullFromProvides turns a null result from the module into a
        // NullPointerException, so MessageBoxFragment's injection never receives a null factory.
        return Preconditions.checkNotNullFromProvides(instance.provideMessageViewModelFactory(getMessagesUsecase, seenMessageUsecase, unseenMessagesCountUsecase, setUnseenMessageCountUsecase, updateUnseenMessagesCountUsecase, errorHandler));
    }
}
