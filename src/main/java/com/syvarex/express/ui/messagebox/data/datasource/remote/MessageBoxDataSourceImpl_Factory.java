/*
 * Supplies MessageBoxDataSourceImpl objects to Dagger: get() takes one MessageBoxApiService and
 * one ErrorHandler from the providers stored at construction and passes them to newInstance, so
 * every call builds a new data source.
 */
package com.syvarex.express.ui.messagebox.data.datasource.remote;

import com.syvarex.express.common.data.errorhandling.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageBoxDataSourceImpl_Factory implements Factory<MessageBoxDataSourceImpl> {
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<MessageBoxApiService> messageBoxApiServiceProvider;

    /**
     * The argument order is API service, then error handler, which is also the order newInstance
     * and the MessageBoxDataSourceImpl constructor use; the fields are declared in the opposite
     * order, which has no effect.
     */
    public MessageBoxDataSourceImpl_Factory(Provider<MessageBoxApiService> messageBoxApiService, Provider<ErrorHandler> errorHandlerProvider) {
        this.messageBoxApiServiceProvider = messageBoxApiService;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public MessageBoxDataSourceImpl get() {
        return newInstance(this.messageBoxApiServiceProvider.get(), this.errorHandlerProvider.get());
    }

    public static MessageBoxDataSourceImpl_Factory create(Provider<MessageBoxApiService> messageBoxApiService, Provider<ErrorHandler> errorHandlerProvider) {
        return new MessageBoxDataSourceImpl_Factory(messageBoxApiService, errorHandlerProvider);
    }

    public static MessageBoxDataSourceImpl newInstance(MessageBoxApiService messageBoxApiService, ErrorHandler errorHandler) {
        return new MessageBoxDataSourceImpl(messageBoxApiService, errorHandler);
    }
}
