/*
 * Builds the message box object graph for MessageBoxFragment and two bottom sheets. The Builder
 * collects a required CommonComponent and an optional MessageBoxModule, and build() wraps both in
 * MessageBoxComponentImpl. Injecting the fragment runs a chain of private methods: the API service
 * is built from the parent's HTTP client, Gson, user manager and server URL, then come the data
 * source, the preferences store, the repository, the use cases and finally a
 * ViewModelProvider.Factory. Nothing is cached, so each step builds new objects on every call.
 */
package com.syvarex.express.ui.messagebox.di;

import androidx.lifecycle.ViewModelProvider;

import com.syvarex.express.di.CommonComponent;
import com.syvarex.express.ui.messagebox.data.MessageRepositoryImpl;
import com.syvarex.express.ui.messagebox.data.datasource.local.UnseenMessagesCountPreferencesDataStoreImpl;
import com.syvarex.express.ui.messagebox.data.datasource.remote.MessageBoxApiService;
import com.syvarex.express.ui.messagebox.data.datasource.remote.MessageBoxDataSourceImpl;
import com.syvarex.express.ui.messagebox.domain.usecase.GetMessageFiltersUsecase;
import com.syvarex.express.ui.messagebox.domain.usecase.GetMessagesUsecase;
import com.syvarex.express.ui.messagebox.domain.usecase.GetUnseenMessagesCountUsecase;
import com.syvarex.express.ui.messagebox.domain.usecase.SeenMessageUsecase;
import com.syvarex.express.ui.messagebox.domain.usecase.SetMessagesDeliveredUsecase;
import com.syvarex.express.ui.messagebox.domain.usecase.SetUnseenMessageCountUsecase;
import com.syvarex.express.ui.messagebox.domain.usecase.UpdateUnseenMessagesCountUsecase;
import com.syvarex.express.ui.messagebox.presentation.BottomSheetMessage;
import com.syvarex.express.ui.messagebox.presentation.BottomSheetMessageFilter;
import com.syvarex.express.ui.messagebox.presentation.BottomSheetMessageFilter_MembersInjector;
import com.syvarex.express.ui.messagebox.presentation.BottomSheetMessage_MembersInjector;
import com.syvarex.express.ui.messagebox.presentation.MessageBoxFragment;
import com.syvarex.express.ui.messagebox.presentation.MessageBoxFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMessageBoxComponent {
    private DaggerMessageBoxComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds only the module and the parent component; every other object is built on demand by the
     * methods below, so two injections share only what CommonComponent's expose methods return.
     */
    private static final class MessageBoxComponentImpl implements MessageBoxComponent {
        private final CommonComponent commonComponent;
        private final MessageBoxComponentImpl messageBoxComponentImpl;
        private final MessageBoxModule messageBoxModule;

        private MessageBoxComponentImpl(MessageBoxModule messageBoxModule, CommonComponent commonComponent) {
            this.messageBoxComponentImpl = this;
            this.messageBoxModule = messageBoxModule;
            this.commonComponent = commonComponent;
        }

        private MessageBoxApiService messageBoxApiService() {
            // Each value from CommonComponent passes through checkNotNullFromComponent, which
            // throws a NullPointerException if the parent returns null, so a missing binding fails
            // here and never reaches the module.
            return MessageBoxModule_ProvideMessageBoxApiServiceFactory.provideMessageBoxApiService(this.messageBoxModule, Preconditions.checkNotNullFromComponent(this.commonComponent.exposeOkHttpClient()), Preconditions.checkNotNullFromComponent(this.commonComponent.exposeGson()), Preconditions.checkNotNullFromComponent(this.commonComponent.exposeUserManager()), Preconditions.checkNotNullFromComponent(this.commonComponent.exposeServerUrl()));
        }

        private MessageBoxDataSourceImpl messageBoxDataSourceImpl() {
            return new MessageBoxDataSourceImpl(messageBoxApiService(), Preconditions.checkNotNullFromComponent(this.commonComponent.exposeErrorHandler()));
        }

        private UnseenMessagesCountPreferencesDataStoreImpl unseenMessagesCountPreferencesDataStoreImpl() {
            return new UnseenMessagesCountPreferencesDataStoreImpl(Preconditions.checkNotNullFromComponent(this.commonComponent.exposeDataStore()));
        }

        /**
         * Each call builds a new data source and a new preferences store; one viewModelFactory
         * call reaches this method six times, so it makes six repositories, six data sources and
         * six calls to the module's provideMessageBoxApiService.
         */
        private MessageRepositoryImpl messageRepositoryImpl() {
            return new MessageRepositoryImpl(messageBoxDataSourceImpl(), unseenMessagesCountPreferencesDataStoreImpl());
        }

        private SetMessagesDeliveredUsecase setMessagesDeliveredUsecase() {
            return new SetMessagesDeliveredUsecase(messageRepositoryImpl());
        }

        private GetMessagesUsecase getMessagesUsecase() {
            // The SetMessagesDeliveredUsecase passed here gets its own repository, which is a
            // different instance from the one given as the first argument.
            return new GetMessagesUsecase(messageRepositoryImpl(), setMessagesDeliveredUsecase());
        }

        private SeenMessageUsecase seenMessageUsecase() {
            return new SeenMessageUsecase(messageRepositoryImpl());
        }

        private GetUnseenMessagesCountUsecase getUnseenMessagesCountUsecase() {
            return new GetUnseenMessagesCountUsecase(messageRepositoryImpl());
        }

        private SetUnseenMessageCountUsecase setUnseenMessageCountUsecase() {
            return new SetUnseenMessageCountUsecase(messageRepositoryImpl());
        }

        private UpdateUnseenMessagesCountUsecase updateUnseenMessagesCountUsecase() {
            return new UpdateUnseenMessagesCountUsecase(messageRepositoryImpl());
        }

        private ViewModelProvider.Factory viewModelFactoryQualifierViewModelProviderFactory() {
            // ErrorHandler is fetched from CommonComponent again here, apart from the fetches for
            // each data source; whether these are the same object depends on what CommonComponent
            // returns.
            return MessageBoxModule_ProvideMessageViewModelFactoryFactory.provideMessageViewModelFactory(this.messageBoxModule, getMessagesUsecase(), seenMessageUsecase(), getUnseenMessagesCountUsecase(), setUnseenMessageCountUsecase(), updateUnseenMessagesCountUsecase(), Preconditions.checkNotNullFromComponent(this.commonComponent.exposeErrorHandler()));
        }

        /**
         * Each inject method delegates to a private injectX method that sets the members and
         * returns the instance; the returned value is discarded here.
         */
        @Override
        public void inject(MessageBoxFragment messageBoxFragment) {
            injectMessageBoxFragment(messageBoxFragment);
        }

        @Override
        public void inject(BottomSheetMessageFilter bottomSheetMessageFilter) {
            injectBottomSheetMessageFilter(bottomSheetMessageFilter);
        }

        @Override
        public void inject(BottomSheetMessage bottomSheetMessage) {
            injectBottomSheetMessage(bottomSheetMessage);
        }

        private MessageBoxFragment injectMessageBoxFragment(MessageBoxFragment instance) {
            // A new ViewModelProvider.Factory, with its whole use-case chain, is built on every
            // inject call, so injecting the same fragment twice replaces its factory.
            MessageBoxFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryQualifierViewModelProviderFactory());
            return instance;
        }

        private BottomSheetMessageFilter injectBottomSheetMessageFilter(BottomSheetMessageFilter instance) {
            // GetMessageFiltersUsecase takes no dependencies, so it is constructed inline instead
            // of through a helper method.
            BottomSheetMessageFilter_MembersInjector.injectGetMessageFiltersUsecase(instance, new GetMessageFiltersUsecase());
            return instance;
        }

        private BottomSheetMessage injectBottomSheetMessage(BottomSheetMessage instance) {
            // The event logger is the only member of BottomSheetMessage set here, and it comes
            // straight from the parent, checked for null.
            BottomSheetMessage_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNullFromComponent(this.commonComponent.exposeEventLogger()));
            return instance;
        }
    }

    public static final class Builder {
        private CommonComponent commonComponent;
        private MessageBoxModule messageBoxModule;

        private Builder() {
        }

        /**
         * checkNotNull rejects null at once, so passing null here throws; it does not fall back to
         * the default module in build().
         */
        public Builder messageBoxModule(MessageBoxModule messageBoxModule) {
            this.messageBoxModule = Preconditions.checkNotNull(messageBoxModule);
            return this;
        }

        public Builder commonComponent(CommonComponent commonComponent) {
            this.commonComponent = Preconditions.checkNotNull(commonComponent);
            return this;
        }

        public MessageBoxComponent build() {
            // When messageBoxModule() was never called, a default MessageBoxModule is created, so
            // callers may skip that setter.
            if (this.messageBoxModule == null) {
                this.messageBoxModule = new MessageBoxModule();
            }
            // CommonComponent has no default: build() throws IllegalStateException if
            // commonComponent() was never called.
            Preconditions.checkBuilderRequirement(this.commonComponent, CommonComponent.class);
            return new MessageBoxComponentImpl(this.messageBoxModule, this.commonComponent);
        }
    }
}
