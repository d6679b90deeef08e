/*
 * Assembles the quest feature's object graph on top of a CommonComponent, which supplies the HTTP
 * client, Gson, user manager, server URL, error handler and event logger. The Builder collects a
 * QuestModule, defaulting to its no-argument constructor, and the required CommonComponent, then
 * creates QuestComponentImpl. That implementation wires provider chains once in initialize,
 * running from the API service through the data source, repository and GetQuestsUsecase to the
 * list view model's assisted factory. It uses those chains, plus direct construction methods, to
 * fill the fields of the three quest fragments.
 */
package com.syvarex.express.ui.quest.di;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.syvarex.express.common.data.errorhandling.ErrorHandler;
import com.syvarex.express.di.CommonComponent;
import com.syvarex.express.manager.UserManager;
import com.syvarex.express.ui.quest.data.QuestRepositoryImpl;
import com.syvarex.express.ui.quest.data.QuestRepositoryImpl_Factory;
import com.syvarex.express.ui.quest.data.datasource.remote.QuestApiService;
import com.syvarex.express.ui.quest.data.datasource.remote.QuestDataSourceImpl;
import com.syvarex.express.ui.quest.data.datasource.remote.QuestDataSourceImpl_Factory;
import com.syvarex.express.ui.quest.domain.usecase.GetQuestDetailsUsecase;
import com.syvarex.express.ui.quest.domain.usecase.GetQuestsUsecase;
import com.syvarex.express.ui.quest.domain.usecase.GetQuestsUsecase_Factory;
import com.syvarex.express.ui.quest.presentation.questdetails.QuestDetailFragment;
import com.syvarex.express.ui.quest.presentation.questdetails.QuestDetailFragment_MembersInjector;
import com.syvarex.express.ui.quest.presentation.questlist.ListOfQuestFragment;
import com.syvarex.express.ui.quest.presentation.questlist.ListOfQuestFragment_MembersInjector;
import com.syvarex.express.ui.quest.presentation.questlist.QuestDashboardFragment;
import com.syvarex.express.ui.quest.presentation.questlist.QuestDashboardFragment_MembersInjector;
import com.syvarex.express.ui.quest.presentation.questlist.QuestListViewModelAssistedFactory;
import com.syvarex.express.ui.quest.presentation.questlist.QuestListViewModelAssistedFactory_Impl;
import com.syvarex.express.ui.quest.presentation.questlist.QuestListViewModelFactory_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * builder() is the only way in, because the private constructor keeps this outer class from being
 * instantiated.
 */
public final class DaggerQuestComponent {
  private DaggerQuestComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both fields stay null until their setters run. Each setter rejects null at once and returns
   * this so calls can be chained before build().
   */
  public static final class Builder {
    private QuestModule questModule;

    private CommonComponent commonComponent;

    private Builder() {
    }

    public Builder questModule(QuestModule questModule) {
      // Passing null throws a NullPointerException here rather than later in build().
      this.questModule = Preconditions.checkNotNull(questModule);
      return this;
    }

    public Builder commonComponent(CommonComponent commonComponent) {
      this.commonComponent = Preconditions.checkNotNull(commonComponent);
      return this;
    }

    public QuestComponent build() {
      // The module is optional. When the caller never sets one, a default instance is created
      // here, so questModule(...) only matters when a specially configured module is needed.
      if (questModule == null) {
        this.questModule = new QuestModule();
      }
      // CommonComponent has no default, so build() throws an IllegalStateException naming
      // CommonComponent if commonComponent(...) was never called.
      Preconditions.checkBuilderRequirement(commonComponent, CommonComponent.class);
      return new QuestComponentImpl(questModule, commonComponent);
    }
  }

  /**
   * Holds the module and parent component for its whole lifetime. Provider fields are assigned
   * once, by initialize in the constructor, and never reassigned, so every ListOfQuestFragment
   * injected by this instance draws from the same provider chain.
   */
  private static final class QuestComponentImpl implements QuestComponent {
    private final CommonComponent commonComponent;

    private final QuestModule questModule;

    private final QuestComponentImpl questComponentImpl = this;

    private Provider<OkHttpClient> exposeOkHttpClientProvider;

    private Provider<Gson> exposeGsonProvider;

    private Provider<UserManager> exposeUserManagerProvider;

    private Provider<String> exposeServerUrlProvider;

    private Provider<QuestApiService> provideQuestApiServiceProvider;

    private Provider<QuestDataSourceImpl> questDataSourceImplProvider;

    private Provider<QuestRepositoryImpl> questRepositoryImplProvider;

    private Provider<GetQuestsUsecase> getQuestsUsecaseProvider;

    private Provider<QuestListViewModelAssistedFactory> questListViewModelAssistedFactoryProvider;

    /**
     * Held as the concrete factory type and handed to the assisted-factory implementation in
     * initialize, instead of being exposed as a plain Provider.
     */
    private QuestListViewModelFactory_Factory questListViewModelFactoryProvider;

    private Provider<ErrorHandler> exposeErrorHandlerProvider;

    private QuestComponentImpl(QuestModule questModuleParam,
        CommonComponent commonComponentParam) {
      this.questModule = questModuleParam;
      this.commonComponent = commonComponentParam;
      // Provider fields are null until initialize runs, so it must finish inside the constructor
      // before any inject method can be called.
      initialize(questModuleParam, commonComponentParam);
    }

    /**
     * This path bypasses provideQuestApiServiceProvider. Each call reads the four parent values
     * afresh and asks the module for a service, and checkNotNullFromComponent throws if the parent
     * returns null for any of them.
     */
    private QuestApiService questApiService() {
      return QuestModule_ProvideQuestApiServiceFactory.provideQuestApiService(questModule, Preconditions.checkNotNullFromComponent(commonComponent.exposeOkHttpClient()), Preconditions.checkNotNullFromComponent(commonComponent.exposeGson()), Preconditions.checkNotNullFromComponent(commonComponent.exposeUserManager()), Preconditions.checkNotNullFromComponent(commonComponent.exposeServerUrl()));
    }

    private QuestDataSourceImpl questDataSourceImpl() {
      return new QuestDataSourceImpl(questApiService(), Preconditions.checkNotNullFromComponent(commonComponent.exposeErrorHandler()));
    }

    private QuestRepositoryImpl questRepositoryImpl() {
      return new QuestRepositoryImpl(questDataSourceImpl());
    }

    /**
     * Each call walks the whole chain again, constructing a new data source, repository and use
     * case with new, so nothing is reused between QuestDetailFragment injections.
     */
    private GetQuestDetailsUsecase getQuestDetailsUsecase() {
      return new GetQuestDetailsUsecase(questRepositoryImpl());
    }

    private ViewModelProvider.Factory viewModelFactoryQualifierViewModelProviderFactory() {
      // The module wraps the details use case in the ViewModelProvider.Factory that
      // QuestDetailFragment receives.
      return QuestModule_ProvideQuestDetailsViewModelFactoryFactory.provideQuestDetailsViewModelFactory(questModule, getQuestDetailsUsecase());
    }

    private void initialize(final QuestModule questModuleParam,
        final CommonComponent commonComponentParam) {
      // These adapters defer reading the parent component until some provider's get() runs, so
      // wiring here requests no CommonComponent value.
      this.exposeOkHttpClientProvider = new ExposeOkHttpClientProvider(commonComponentParam);
      this.exposeGsonProvider = new ExposeGsonProvider(commonComponentParam);
      this.exposeUserManagerProvider = new ExposeUserManagerProvider(commonComponentParam);
      this.exposeServerUrlProvider = new ExposeServerUrlProvider(commonComponentParam);
      // Order matters: each create call takes providers assigned on earlier lines. For example,
      // the error handler provider is set just before the data source factory that needs it, and a
      // later assignment would pass null into the chain.
      this.provideQuestApiServiceProvider = QuestModule_ProvideQuestApiServiceFactory.create(questModuleParam, exposeOkHttpClientProvider, exposeGsonProvider, exposeUserManagerProvider, exposeServerUrlProvider);
      this.exposeErrorHandlerProvider = new ExposeErrorHandlerProvider(commonComponentParam);
      this.questDataSourceImplProvider = QuestDataSourceImpl_Factory.create(provideQuestApiServiceProvider, exposeErrorHandlerProvider);
      // The raw cast lets the provider of the concrete QuestDataSourceImpl be passed where
      // QuestRepositoryImpl_Factory expects a Provider of QuestDataSource.
      this.questRepositoryImplProvider = QuestRepositoryImpl_Factory.create((Provider) questDataSourceImplProvider);
      this.getQuestsUsecaseProvider = GetQuestsUsecase_Factory.create((Provider) questRepositoryImplProvider);
      // The list view model factory uses the same error handler provider as the data source, and
      // both read the parent's handler at get() time.
      this.questListViewModelFactoryProvider = QuestListViewModelFactory_Factory.create(getQuestsUsecaseProvider, exposeErrorHandlerProvider);
      // The assisted factory wraps the view model factory. ListOfQuestFragment receives it and
      // supplies its runtime arguments when it asks for a view model.
      this.questListViewModelAssistedFactoryProvider = QuestListViewModelAssistedFactory_Impl.create(questListViewModelFactoryProvider);
    }

    @Override
    public void inject(ListOfQuestFragment fragment) {
      injectListOfQuestFragment(fragment);
    }

    @Override
    public void inject(QuestDetailFragment fragment) {
      injectQuestDetailFragment(fragment);
    }

    @Override
    public void inject(QuestDashboardFragment fragment) {
      injectQuestDashboardFragment(fragment);
    }

    private ListOfQuestFragment injectListOfQuestFragment(ListOfQuestFragment instance) {
      // The list fragment gets only the assisted factory, taken from the chain built in
      // initialize.
      ListOfQuestFragment_MembersInjector.injectViewModelAssistedFactory(instance, questListViewModelAssistedFactoryProvider.get());
      return instance;
    }

    private QuestDetailFragment injectQuestDetailFragment(QuestDetailFragment instance) {
      // The detail fragment gets a view model factory built on a fresh chain at each injection,
      // plus the parent's event logger. A null logger from the parent throws here.
      QuestDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryQualifierViewModelProviderFactory());
      QuestDetailFragment_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNullFromComponent(commonComponent.exposeEventLogger()));
      return instance;
    }

    private QuestDashboardFragment injectQuestDashboardFragment(QuestDashboardFragment instance) {
      // The dashboard fragment needs only the event logger, read from the parent at injection
      // time.
      QuestDashboardFragment_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNullFromComponent(commonComponent.exposeEventLogger()));
      return instance;
    }

    /**
     * Each adapter below keeps only the parent component and reads one value from it on every
     * get(), throwing if the parent returns null. Being static nested classes, they hold no
     * reference to the enclosing component implementation.
     */
    private static final class ExposeServerUrlProvider implements Provider<String> {
      private final CommonComponent commonComponent;

      ExposeServerUrlProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.exposeServerUrl());
      }
    }

    private static final class ExposeErrorHandlerProvider implements Provider<ErrorHandler> {
      private final CommonComponent commonComponent;

      ExposeErrorHandlerProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ErrorHandler get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.exposeErrorHandler());
      }
    }

    private static final class ExposeUserManagerProvider implements Provider<UserManager> {
      private final CommonComponent commonComponent;

      ExposeUserManagerProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public UserManager get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.exposeUserManager());
      }
    }

    private static final class ExposeGsonProvider implements Provider<Gson> {
      private final CommonComponent commonComponent;

      ExposeGsonProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.exposeGson());
      }
    }

    private static final class ExposeOkHttpClientProvider implements Provider<OkHttpClient> {
      private final CommonComponent commonComponent;

      ExposeOkHttpClientProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.exposeOkHttpClient());
      }
    }
  }
}
