/*
 * Builds and holds the app's object graph. A builder collects the module objects, and the
 * component constructor wires every provider once in initialize. Callers then either pull shared
 * services through the expose methods, or hand the application, an activity, fragment, service or
 * receiver to an inject method that fills its fields. Providers wrapped with DoubleCheck give out
 * one instance per component, so the OkHttp clients, Gson, UserManager, the order and user
 * repositories, DataStore, BoxStore and similar services are shared by everything this component
 * injects, while unwrapped factories build a fresh object on each get(). Message box use cases and
 * the deep link dispatcher are instead assembled by private methods each time an injection needs
 * them. AppModule is the only module a caller must supply; the rest default to new instances.
 */
package com.syvarex.express.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.rudderstack.android.sdk.core.RudderClient;
import com.syvarex.core.analytics.di.AnalyticsModule;
import com.syvarex.core.analytics.di.AnalyticsModule_ProvideFirebaseAnalyticsFactory;
import com.syvarex.core.analytics.di.AnalyticsModule_ProvideRudderStackClientFactory;
import com.syvarex.core.analytics.repository.AnalyticsRepositoryImpl;
import com.syvarex.core.analytics.repository.AnalyticsRepositoryImpl_Factory;
import com.syvarex.core.deeplink.DeepLinkDispatcher;
import com.syvarex.core.deeplink.DeepLinkHandler;
import com.syvarex.core.deeplink.DeepLinkNavigationStrategy;
import com.syvarex.core.deeplink.PendingDeepLinkStore;
import com.syvarex.core.deeplink.StrategyBasedDeepLinkNavigator;
import com.syvarex.core.deeplink.di.DeepLinkModule_Companion_ProvidePendingDeepLinkStoreFactory;
import com.syvarex.express.app.MyApplication;
import com.syvarex.express.app.MyApplication_MembersInjector;
import com.syvarex.express.common.data.errorhandling.ErrorHandler;
import com.syvarex.express.common.data.errorhandling.GeneralErrorHandlerImpl;
import com.syvarex.express.common.data.errorhandling.GeneralErrorHandlerImpl_Factory;
import com.syvarex.express.manager.LocationUtility;
import com.syvarex.express.manager.LocationUtility_Factory;
import com.syvarex.express.manager.OrderManager;
import com.syvarex.express.manager.UserManager;
import com.syvarex.express.model.IncomingSMS;
import com.syvarex.express.network.ExpressMediaService;
import com.syvarex.express.network.ExpressService;
import com.syvarex.express.receiver.SMSReceiver;
import com.syvarex.express.receiver.SMSReceiver_MembersInjector;
import com.syvarex.express.repository.OrderRepository;
import com.syvarex.express.repository.OrderRepository_Factory;
import com.syvarex.express.repository.UserRepository;
import com.syvarex.express.repository.UserRepository_Factory;
import com.syvarex.express.repository.selfDeclaration.SelfDeclarationRepositoryImpl;
import com.syvarex.express.repository.selfDeclaration.SelfDeclarationRepositoryImpl_Factory;
import com.syvarex.express.service.ActivityRecognitionService;
import com.syvarex.express.service.ActivityRecognitionService_MembersInjector;
import com.syvarex.express.service.ReportLocationService;
import com.syvarex.express.service.ReportLocationService_MembersInjector;
import com.syvarex.express.ui.authentication.data.BikerAuthenticationRepositoryImpl;
import com.syvarex.express.ui.authentication.data.BikerAuthenticationRepositoryImpl_Factory;
import com.syvarex.express.ui.authentication.data.datasource.local.BikerAuthenticationStateHolder;
import com.syvarex.express.ui.authentication.data.datasource.local.BikerAuthenticationStateHolderImpl;
import com.syvarex.express.ui.authentication.data.datasource.local.BikerAuthenticationStateHolderImpl_Factory;
import com.syvarex.express.ui.authentication.data.datasource.remote.BikerAuthenticationApiService;
import com.syvarex.express.ui.authentication.data.datasource.remote.BikerAuthenticationDataSourceImpl;
import com.syvarex.express.ui.authentication.data.datasource.remote.BikerAuthenticationDataSourceImpl_Factory;
import com.syvarex.express.ui.authentication.data.datasource.remote.VideoUploadApiService;
import com.syvarex.express.ui.authentication.di.BikerAuthenticationModule;
import com.syvarex.express.ui.authentication.di.BikerAuthenticationModule_ProvideBikerAuthenticationApiServiceFactory;
import com.syvarex.express.ui.authentication.di.BikerAuthenticationModule_ProvideBikerAuthenticationVideoUploadApiServiceFactory;
import com.syvarex.express.ui.authentication.domain.usecase.GetBikerAuthenticationStateUsecase;
import com.syvarex.express.ui.authentication.domain.usecase.GetBikerAuthenticationStateUsecase_Factory;
import com.syvarex.express.ui.authentication.domain.usecase.SetBikerAuthenticationStateUsecase;
import com.syvarex.express.ui.authentication.domain.usecase.SetBikerAuthenticationStateUsecase_Factory;
import com.syvarex.express.ui.authentication.domain.usecase.UpdateBikerAuthenticationStateUsecase;
import com.syvarex.express.ui.authentication.domain.usecase.UpdateBikerAuthenticationStateUsecase_Factory;
import com.syvarex.express.ui.dashboard.DashboardFragment;
import com.syvarex.express.ui.dashboard.DashboardFragment_MembersInjector;
import com.syvarex.express.ui.dashboard.DashboardViewModel;
import com.syvarex.express.ui.dashboard.DashboardViewModel_Factory;
import com.syvarex.express.ui.dashboard.deeplink.DashboardDeepLinkHandler;
import com.syvarex.express.ui.dashboard.deeplink.DashboardNavigationStrategy;
import com.syvarex.express.ui.earning.EarningActivity;
import com.syvarex.express.ui.earning.EarningActivity_MembersInjector;
import com.syvarex.express.ui.earning.EarningViewModel;
import com.syvarex.express.ui.earning.EarningViewModel_Factory;
import com.syvarex.express.ui.earning.deeplink.FinancialDeepLinkHandler;
import com.syvarex.express.ui.earning.deeplink.FinancialNavigationStrategy;
import com.syvarex.express.ui.home.data.datasource.BikerStatusPreferencesObjectBox;
import com.syvarex.express.ui.home.data.datasource.BikerStatusPreferencesObjectBox_Factory;
import com.syvarex.express.ui.home.data.datasource.LastManualRefreshTimePreferencesDataStore;
import com.syvarex.express.ui.home.data.datasource.LastManualRefreshTimePreferencesDataStore_Factory;
import com.syvarex.express.ui.home.deeplink.HomeDeepLinkHandler;
import com.syvarex.express.ui.home.deeplink.HomeNavigationStrategy;
import com.syvarex.express.ui.home.domain.usecase.GetBikerStatusFlowUsecase;
import com.syvarex.express.ui.home.domain.usecase.GetBikerStatusFlowUsecase_Factory;
import com.syvarex.express.ui.home.domain.usecase.GetBikerStatusUsecase;
import com.syvarex.express.ui.home.domain.usecase.ManualRefreshUsecase;
import com.syvarex.express.ui.home.domain.usecase.ManualRefreshUsecase_Factory;
import com.syvarex.express.ui.home.domain.usecase.SetBikerStatusUsecase;
import com.syvarex.express.ui.home.domain.usecase.SetBikerStatusUsecase_Factory;
import com.syvarex.express.ui.home.presentation.HomeActivity;
import com.syvarex.express.ui.home.presentation.HomeActivity_MembersInjector;
import com.syvarex.express.ui.home.presentation.HomeFragment;
import com.syvarex.express.ui.home.presentation.HomeFragment_MembersInjector;
import com.syvarex.express.ui.home.presentation.HomeViewModel;
import com.syvarex.express.ui.home.presentation.HomeViewModel_Factory;
import com.syvarex.express.ui.locationIssue.presentation.SelfDeclarationFragment;
import com.syvarex.express.ui.locationIssue.presentation.SelfDeclarationFragment_MembersInjector;
import com.syvarex.express.ui.locationIssue.viewmodel.SelfDeclarationViewModel;
import com.syvarex.express.ui.locationIssue.viewmodel.SelfDeclarationViewModel_Factory;
import com.syvarex.express.ui.login.LoginActivity;
import com.syvarex.express.ui.login.LoginActivity_MembersInjector;
import com.syvarex.express.ui.login.LoginViewModel;
import com.syvarex.express.ui.login.LoginViewModel_Factory;
import com.syvarex.express.ui.mapreport.MapReportActivity;
import com.syvarex.express.ui.mapreport.MapReportActivity_MembersInjector;
import com.syvarex.express.ui.mapreport.MapReportViewModel;
import com.syvarex.express.ui.mapreport.MapReportViewModel_Factory;
import com.syvarex.express.ui.mapreport.PinMapActivity;
import com.syvarex.express.ui.mapreport.PinMapActivity_MembersInjector;
import com.syvarex.express.ui.messagebox.data.MessageRepositoryImpl;
import com.syvarex.express.ui.messagebox.data.MessageRepositoryImpl_Factory;
import com.syvarex.express.ui.messagebox.data.datasource.local.UnseenMessagesCountPreferencesDataStoreImpl;
import com.syvarex.express.ui.messagebox.data.datasource.local.UnseenMessagesCountPreferencesDataStoreImpl_Factory;
import com.syvarex.express.ui.messagebox.data.datasource.remote.MessageBoxApiService;
import com.syvarex.express.ui.messagebox.data.datasource.remote.MessageBoxDataSourceImpl;
import com.syvarex.express.ui.messagebox.data.datasource.remote.MessageBoxDataSourceImpl_Factory;
import com.syvarex.express.ui.messagebox.deeplink.MessageBoxDeepLinkHandler;
import com.syvarex.express.ui.messagebox.deeplink.MessageBoxNavigationStrategy;
import com.syvarex.express.ui.messagebox.di.MessageBoxModule;
import com.syvarex.express.ui.messagebox.di.MessageBoxModule_ProvideMessageBoxApiServiceFactory;
import com.syvarex.express.ui.messagebox.domain.usecase.CheckUnDeliveredMessagesUsecase;
import com.syvarex.express.ui.messagebox.domain.usecase.GetMessagesUsecase;
import com.syvarex.express.ui.messagebox.domain.usecase.GetUnseenMessagesCountUsecase;
import com.syvarex.express.ui.messagebox.domain.usecase.GetUnseenMessagesCountUsecase_Factory;
import com.syvarex.express.ui.messagebox.domain.usecase.SetMessagesDeliveredUsecase;
import com.syvarex.express.ui.messagebox.domain.usecase.UpdateUnseenMessagesCountUsecase;
import com.syvarex.express.ui.messagebox.domain.usecase.UpdateUnseenMessagesCountUsecase_Factory;
import com.syvarex.express.ui.nfc.domain.usecase.GetNfcReasonsUsecase;
import com.syvarex.express.ui.nfc.domain.usecase.GetNfcReasonsUsecase_Factory;
import com.syvarex.express.ui.nfc.presentation.ReasonViewModelAssistedFactory;
import com.syvarex.express.ui.nfc.presentation.ReasonViewModelAssistedFactory_Impl;
import com.syvarex.express.ui.nfc.presentation.ReasonViewModelFactory_Factory;
import com.syvarex.express.ui.nfc.presentation.nfclist.NfcListFragment;
import com.syvarex.express.ui.nfc.presentation.nfclist.NfcListFragment_MembersInjector;
import com.syvarex.express.ui.nfc.presentation.orderbase.OrderBaseNfcFragment;
import com.syvarex.express.ui.nfc.presentation.orderbase.OrderBaseNfcFragment_MembersInjector;
import com.syvarex.express.ui.order.domain.usecase.ChangeOrderStatusUsecase;
import com.syvarex.express.ui.order.domain.usecase.ChangeOrderStatusUsecase_Factory;
import com.syvarex.express.ui.order.presentation.active.PrepareTripCardUseCase;
import com.syvarex.express.ui.order.presentation.active.PrepareTripCardUseCase_Factory;
import com.syvarex.express.ui.order.presentation.active.RemoveInvalidActiveTripUseCase;
import com.syvarex.express.ui.order.presentation.active.RemoveInvalidActiveTripUseCase_Factory;
import com.syvarex.express.ui.order.presentation.orderdetail.presentation.CheckingOrderBottomSheet;
import com.syvarex.express.ui.order.presentation.orderdetail.presentation.CheckingOrderBottomSheet_MembersInjector;
import com.syvarex.express.ui.order.presentation.trip.CurrentOrderFragment;
import com.syvarex.express.ui.order.presentation.trip.CurrentOrderFragmentViewModel;
import com.syvarex.express.ui.order.presentation.trip.CurrentOrderFragmentViewModel_Factory;
import com.syvarex.express.ui.order.presentation.trip.CurrentOrderFragment_MembersInjector;
import com.syvarex.express.ui.profile.ProfileActivity;
import com.syvarex.express.ui.profile.ProfileActivity_MembersInjector;
import com.syvarex.express.ui.profile.ProfileViewModel;
import com.syvarex.express.ui.profile.ProfileViewModel_Factory;
import com.syvarex.express.ui.profile.bikerissues.deeplink.BikerIssueDeepLinkHandler;
import com.syvarex.express.ui.profile.bikerissues.deeplink.BikerIssueNavigationStrategy;
import com.syvarex.express.ui.profile.bikerissues.domain.GetLastDeliveredTripIssueUsecase;
import com.syvarex.express.ui.profile.bikerissues.domain.GetLastDeliveredTripIssueUsecase_Factory;
import com.syvarex.express.ui.profile.bikerissues.presentation.BikerIssueActivity;
import com.syvarex.express.ui.profile.bikerissues.presentation.BikerIssueActivity_MembersInjector;
import com.syvarex.express.ui.profile.bikerissues.presentation.BikerIssuesViewModel;
import com.syvarex.express.ui.profile.bikerissues.presentation.BikerIssuesViewModel_Factory;
import com.syvarex.express.ui.profile.bikerissues.presentation.ReportActivity;
import com.syvarex.express.ui.profile.bikerissues.presentation.ReportActivity_MembersInjector;
import com.syvarex.express.ui.profile.bikerissues.presentation.ReportViewModel;
import com.syvarex.express.ui.profile.bikerissues.presentation.ReportViewModel_Factory;
import com.syvarex.express.ui.profile.deeplink.ProfileDeepLinkHandler;
import com.syvarex.express.ui.profile.deeplink.ProfileNavigationStrategy;
import com.syvarex.express.ui.quest.data.QuestRepositoryImpl;
import com.syvarex.express.ui.quest.data.QuestRepositoryImpl_Factory;
import com.syvarex.express.ui.quest.data.datasource.remote.QuestApiService;
import com.syvarex.express.ui.quest.data.datasource.remote.QuestDataSourceImpl;
import com.syvarex.express.ui.quest.data.datasource.remote.QuestDataSourceImpl_Factory;
import com.syvarex.express.ui.quest.di.QuestModule;
import com.syvarex.express.ui.quest.di.QuestModule_ProvideQuestApiServiceFactory;
import com.syvarex.express.ui.quest.domain.usecase.GetQuestCountUsecase;
import com.syvarex.express.ui.quest.domain.usecase.GetQuestCountUsecase_Factory;
import com.syvarex.express.ui.quest.domain.usecase.GetQuestTripInfoUsecase;
import com.syvarex.express.ui.quest.domain.usecase.GetQuestTripInfoUsecase_Factory;
import com.syvarex.express.ui.quest.presentation.questlist.deeplinks.QuestDeepLinkHandler;
import com.syvarex.express.ui.quest.presentation.questlist.deeplinks.QuestDeepLinkNavigationStrategy;
import com.syvarex.express.ui.rejection.presentation.RejectionFragment;
import com.syvarex.express.ui.rejection.presentation.RejectionFragment_MembersInjector;
import com.syvarex.express.ui.rejection.presentation.RejectionViewModelAssistedFactory;
import com.syvarex.express.ui.rejection.presentation.RejectionViewModelAssistedFactory_Impl;
import com.syvarex.express.ui.rejection.presentation.RejectionViewModelFactory_Factory;
import com.syvarex.express.ui.splash.SplashActivity;
import com.syvarex.express.ui.splash.SplashActivity_MembersInjector;
import com.syvarex.express.ui.splash.SplashViewModel;
import com.syvarex.express.ui.splash.SplashViewModel_Factory;
import com.syvarex.express.ui.support.BikerSupportActivity;
import com.syvarex.express.ui.support.BikerSupportActivity_MembersInjector;
import com.syvarex.express.ui.support.deeplink.WebViewDeepLinkHandler;
import com.syvarex.express.ui.support.deeplink.WebViewNavigationStrategy;
import com.syvarex.express.ui.transactiondetail.domain.NFCAfterDeliveryUsecase;
import com.syvarex.express.ui.transactiondetail.domain.NFCAfterDeliveryUsecase_Factory;
import com.syvarex.express.ui.transactiondetail.presentation.TransactionDetailsActivity;
import com.syvarex.express.ui.transactiondetail.presentation.TransactionDetailsActivity_MembersInjector;
import com.syvarex.express.util.ApplicationLifecycleObserver;
import com.syvarex.express.util.ApplicationLifecycleObserver_Factory;
import com.syvarex.express.util.EventLogger;
import com.syvarex.express.util.EventLogger_Factory;
import com.syvarex.express.util.MyFirebaseMessagingService;
import com.syvarex.express.util.MyFirebaseMessagingService_MembersInjector;
import com.syvarex.express.util.OkHttpHeaderInterceptor;
import com.syvarex.express.util.OkHttpLogInterceptor;
import com.syvarex.express.util.SecurePreferences;
import com.syvarex.express.util.activityProvider.ActivityProvider;
import com.syvarex.express.util.activityProvider.ActivityProviderImpl;
import com.syvarex.express.util.activityProvider.ActivityProviderImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

import okhttp3.OkHttpClient;

/**
 * Turns off unchecked and raw-type warnings for the whole class. The raw (Provider) casts in
 * initialize depend on this, because they pass a provider typed to an implementation class where a
 * factory expects a provider of the interface it implements.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCommonComponent {
  // The private constructor leaves builder() as the only way to obtain a component.
  private DaggerCommonComponent() {
  }

  // Each call returns a new, empty Builder. A component built from it has its own set of cached
  // providers, so two components created this way share none of their single instances, even when
  // they are given the same module objects.
  public static Builder builder() {
    return new Builder();
  }

  // Collects module instances before the component exists. Setters may be called in any order and
  // more than once, and the last value passed wins; nothing is wired until build() runs.
  public static final class Builder {
    /**
     * The one required module: build() throws if this is still null. It is the sole source of the
     * Application and application Context bindings, so there is no default to fall back on.
     */
    private AppModule appModule;

    private CommonModule commonModule;

    private NetworkModule networkModule;

    private MessageBoxModule messageBoxModule;

    private QuestModule questModule;

    private BikerAuthenticationModule bikerAuthenticationModule;

    private AnalyticsModule analyticsModule;

    private Builder() {
    }

    /**
     * A null argument fails at once with a NullPointerException from checkNotNull, rather than
     * surfacing later in build(). Returning this lets calls be chained.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The remaining setters follow the same pattern: null is rejected immediately, and leaving a
     * setter uncalled makes build() fall back to that module's no-argument constructor.
     */
    public Builder commonModule(CommonModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder messageBoxModule(MessageBoxModule messageBoxModule) {
      this.messageBoxModule = Preconditions.checkNotNull(messageBoxModule);
      return this;
    }

    public Builder questModule(QuestModule questModule) {
      this.questModule = Preconditions.checkNotNull(questModule);
      return this;
    }

    public Builder bikerAuthenticationModule(BikerAuthenticationModule bikerAuthenticationModule) {
      this.bikerAuthenticationModule = Preconditions.checkNotNull(bikerAuthenticationModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * Validates the required module, fills in defaults, then creates the component. Calling
     * build() twice on one builder yields two independent components that reuse the same module
     * objects but share none of their cached instances.
     */
    public CommonComponent build() {
      // Throws IllegalStateException naming AppModule when appModule() was never called, before
      // any default is created or any provider is wired.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Defaults are written back into the builder's own fields. A second build() on the same
      // builder therefore reuses these module objects instead of creating new ones.
      if (commonModule == null) {
        this.commonModule = new CommonModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (messageBoxModule == null) {
        this.messageBoxModule = new MessageBoxModule();
      }
      if (questModule == null) {
        this.questModule = new QuestModule();
      }
      if (bikerAuthenticationModule == null) {
        this.bikerAuthenticationModule = new BikerAuthenticationModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      // Passes every module, defaults included, to the constructor. The constructor wires all
      // providers before returning, so the component handed back is ready for inject and expose
      // calls.
      return new CommonComponentImpl(appModule, commonModule, networkModule, messageBoxModule, questModule, bikerAuthenticationModule, analyticsModule);
    }
  }

  // The component implementation. Its fields hold one provider per binding, all populated in
  // initialize, and the inject and expose methods read only from those fields or from the three
  // stored modules. Callers see it only through the CommonComponent interface.
  private static final class CommonComponentImpl implements CommonComponent {
    /**
     * Only three modules are stored, because only they are needed after construction: commonModule
     * by exposeErrorHandler, networkModule by the URL methods and messageBoxApiService, and
     * messageBoxModule by messageBoxApiService. The remaining modules are used inside initialize
     * and then dropped.
     */
    private final CommonModule commonModule;

    private final NetworkModule networkModule;

    private final MessageBoxModule messageBoxModule;

    private final CommonComponentImpl commonComponentImpl = this;

    /**
     * Provider fields are assigned exactly once, inside initialize. A DoubleCheck-wrapped provider
     * creates its value on the first get() and returns that same value from then on; a bare
     * factory builds a new object on every get().
     */
    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<Application> providesApplicationProvider;

    private Provider<RudderClient> provideRudderStackClientProvider;

    /**
     * Unwrapped, so each get() builds a new repository. EventLogger is cached, though, so in
     * practice the logger keeps the single repository it received when it was first created.
     */
    private Provider<AnalyticsRepositoryImpl> analyticsRepositoryImplProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<SecurePreferences> provideSecurePreferencesProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<BoxStore> provideBoxStoreProvider;

    /**
     * Cached. Built from the analytics repository, UserManager and the biker status store, and
     * handed to most screens and view models, so all of them receive one logger instance.
     */
    private Provider<EventLogger> eventLoggerProvider;

    private Provider<BikerAuthenticationStateHolderImpl> bikerAuthenticationStateHolderImplProvider;

    private Provider<ApplicationLifecycleObserver> applicationLifecycleObserverProvider;

    /**
     * Cached. Built from SharedPreferences, SecurePreferences and Gson, and a dependency of the
     * header interceptor, every API service, both repositories and many screens.
     */
    private Provider<UserManager> provideUserManagerProvider;

    /**
     * Both OkHttp clients are built from this interceptor and the header interceptor below.
     * Because both interceptors are cached, the two clients share the same two interceptor
     * objects.
     */
    private Provider<OkHttpLogInterceptor> okHttpLogInterceptor$______apks_SnappExpress_4_6_1_1_BazzarReleaseProvider;

    private Provider<OkHttpHeaderInterceptor> okHttpHeaderInterceptor$______apks_SnappExpress_4_6_1_1_BazzarReleaseProvider;

    private Provider<OkHttpClient> provideOkHttpClient$______apks_SnappExpress_4_6_1_1_BazzarReleaseProvider;

    private Provider<ExpressService> provideExpressService$______apks_SnappExpress_4_6_1_1_BazzarReleaseProvider;

    private Provider<OkHttpClient> provideMediaOkHttpClientProvider;

    private Provider<ExpressMediaService> provideExpressMediaService$______apks_SnappExpress_4_6_1_1_BazzarReleaseProvider;

    /**
     * Not cached: each consumer gets its own ErrorHandler, wrapping a new GeneralErrorHandlerImpl
     * from that factory.
     */
    private Provider<ErrorHandler> provideErrorHandlerProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<BikerStatusPreferencesObjectBox> bikerStatusPreferencesObjectBoxProvider;

    /**
     * One DataStore shared by the manual-refresh time store, the unseen messages count store and
     * exposeDataStore. New wrapper objects may be created around it, but they all read and write
     * this one DataStore.
     */
    private Provider<DataStore<Preferences>> provideDataStoreProvider;

    private Provider<LastManualRefreshTimePreferencesDataStore> lastManualRefreshTimePreferencesDataStoreProvider;

    private Provider<UserRepository> userRepositoryProvider;

    /**
     * Cached. Built only from OrderRepository and handed to the application in
     * injectMyApplication.
     */
    private Provider<MyWorkerFactory> myWorkerFactoryProvider;

    /**
     * One MutableStateFlow shared by SMSReceiver and LoginViewModel. The receiver is given the
     * exact flow instance the login view model is constructed with.
     */
    private Provider<MutableStateFlow<IncomingSMS>> provideSMSObservableProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    /**
     * Unwrapped: the server base URL is asked of NetworkModule again whenever a dependent factory
     * calls get().
     */
    private Provider<String> provideServerBaseUrlProvider;

    private Provider<MessageBoxApiService> provideMessageBoxApiServiceProvider;

    private Provider<MessageBoxDataSourceImpl> messageBoxDataSourceImplProvider;

    private Provider<UnseenMessagesCountPreferencesDataStoreImpl> unseenMessagesCountPreferencesDataStoreImplProvider;

    private Provider<MessageRepositoryImpl> messageRepositoryImplProvider;

    private Provider<GetUnseenMessagesCountUsecase> getUnseenMessagesCountUsecaseProvider;

    private Provider<UpdateUnseenMessagesCountUsecase> updateUnseenMessagesCountUsecaseProvider;

    private Provider<QuestApiService> provideQuestApiServiceProvider;

    private Provider<QuestDataSourceImpl> questDataSourceImplProvider;

    private Provider<QuestRepositoryImpl> questRepositoryImplProvider;

    private Provider<GetQuestCountUsecase> getQuestCountUsecaseProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<GetLastDeliveredTripIssueUsecase> getLastDeliveredTripIssueUsecaseProvider;

    private Provider<NFCAfterDeliveryUsecase> nFCAfterDeliveryUsecaseProvider;

    private Provider<BikerIssuesViewModel> bikerIssuesViewModelProvider;

    private Provider<MapReportViewModel> mapReportViewModelProvider;

    private Provider<ReportViewModel> reportViewModelProvider;

    private Provider<EarningViewModel> earningViewModelProvider;

    private Provider<VideoUploadApiService> provideBikerAuthenticationVideoUploadApiServiceProvider;

    private Provider<BikerAuthenticationApiService> provideBikerAuthenticationApiServiceProvider;

    private Provider<BikerAuthenticationDataSourceImpl> bikerAuthenticationDataSourceImplProvider;

    private Provider<BikerAuthenticationRepositoryImpl> bikerAuthenticationRepositoryImplProvider;

    private Provider<SetBikerAuthenticationStateUsecase> setBikerAuthenticationStateUsecaseProvider;

    private Provider<UpdateBikerAuthenticationStateUsecase> updateBikerAuthenticationStateUsecaseProvider;

    private Provider<ChangeOrderStatusUsecase> changeOrderStatusUsecaseProvider;

    /**
     * Yields the cached OrderManager, built only from SharedPreferences.
     * RemoveInvalidActiveTripUseCase and PrepareTripCardUseCase both receive this same instance.
     */
    private Provider<OrderManager> provideReceiptManagerProvider;

    private Provider<RemoveInvalidActiveTripUseCase> removeInvalidActiveTripUseCaseProvider;

    private Provider<PrepareTripCardUseCase> prepareTripCardUseCaseProvider;

    private Provider<CurrentOrderFragmentViewModel> currentOrderFragmentViewModelProvider;

    private Provider<SetBikerStatusUsecase> setBikerStatusUsecaseProvider;

    private Provider<GetBikerStatusFlowUsecase> getBikerStatusFlowUsecaseProvider;

    private Provider<ManualRefreshUsecase> manualRefreshUsecaseProvider;

    private Provider<GetQuestTripInfoUsecase> getQuestTripInfoUsecaseProvider;

    private Provider<GetBikerAuthenticationStateUsecase> getBikerAuthenticationStateUsecaseProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<SelfDeclarationRepositoryImpl> selfDeclarationRepositoryImplProvider;

    private Provider<SelfDeclarationViewModel> selfDeclarationViewModelProvider;

    /**
     * Maps ViewModel classes to their providers; it is read by ViewModelFactory and by no other
     * consumer.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Cached, so every injected activity and fragment that receives a ViewModelFactory gets the
     * same factory object.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<GetNfcReasonsUsecase> getNfcReasonsUsecaseProvider;

    /**
     * Held as the concrete factory type rather than as a Provider, because the assisted factory
     * implementation is created directly from it. The rejection factory field below follows the
     * same pattern.
     */
    private ReasonViewModelFactory_Factory reasonViewModelFactoryProvider;

    private Provider<ReasonViewModelAssistedFactory> reasonViewModelAssistedFactoryProvider;

    private Provider<LocationUtility> locationUtilityProvider;

    private Provider<Context> provideApplicationContextProvider;

    private Provider<ActivityProviderImpl> activityProviderImplProvider;

    /**
     * The ActivityProvider binding. It is a cached wrapper around the ActivityProviderImpl
     * factory, so one ActivityProviderImpl serves everyone, including the two deep link strategies
     * that take it.
     */
    private Provider<ActivityProvider> bindActivityProvider;

    /**
     * Cached, so every DeepLinkDispatcher that deepLinkDispatcher() builds holds this one store.
     */
    private Provider<PendingDeepLinkStore> providePendingDeepLinkStoreProvider;

    private RejectionViewModelFactory_Factory rejectionViewModelFactoryProvider;

    private Provider<RejectionViewModelAssistedFactory> rejectionViewModelAssistedFactoryProvider;

    /**
     * Stores the modules needed later, then wires all providers. Once the constructor returns,
     * every provider field is non-null, and inject or expose methods may be called in any order.
     */
    private CommonComponentImpl(AppModule appModuleParam, CommonModule commonModuleParam,
        NetworkModule networkModuleParam, MessageBoxModule messageBoxModuleParam,
        QuestModule questModuleParam, BikerAuthenticationModule bikerAuthenticationModuleParam,
        AnalyticsModule analyticsModuleParam) {
      this.messageBoxModule = messageBoxModuleParam;
      this.networkModule = networkModuleParam;
      this.commonModule = commonModuleParam;
      // initialize must run inside the constructor. The inject, expose and private factory methods
      // all dereference provider fields that are null until it has run.
      initialize(appModuleParam, commonModuleParam, networkModuleParam, messageBoxModuleParam, questModuleParam, bikerAuthenticationModuleParam, analyticsModuleParam);

    }

    /**
     * Built fresh on each call, with a new API service and a new ErrorHandler. This path serves
     * member injection; view models reach the same types through the provider fields instead.
     */
    private MessageBoxDataSourceImpl messageBoxDataSourceImpl() {
      return new MessageBoxDataSourceImpl(messageBoxApiService(), exposeErrorHandler());
    }

    /**
     * Calls the module's provide method directly instead of going through
     * provideMessageBoxApiServiceProvider, so each call creates a new service object. The OkHttp
     * client, Gson and UserManager it receives are still the cached instances.
     */
    private MessageBoxApiService messageBoxApiService(
        ) {
      return MessageBoxModule_ProvideMessageBoxApiServiceFactory.provideMessageBoxApiService(messageBoxModule, provideOkHttpClient$______apks_SnappExpress_4_6_1_1_BazzarReleaseProvider.get(), provideGsonProvider.get(), provideUserManagerProvider.get(), NetworkModule_ProvideServerBaseUrlFactory.provideServerBaseUrl(networkModule));
    }

    /**
     * A new wrapper on each call, but every wrapper gets the one cached DataStore, so a count
     * written through one wrapper lands in the same store the others read.
     */
    private UnseenMessagesCountPreferencesDataStoreImpl unseenMessagesCountPreferencesDataStoreImpl(
        ) {
      return new UnseenMessagesCountPreferencesDataStoreImpl(provideDataStoreProvider.get());
    }

    /**
     * Each call builds a new repository with its own data source and API service.
     */
    private MessageRepositoryImpl messageRepositoryImpl() {
      return new MessageRepositoryImpl(messageBoxDataSourceImpl(), unseenMessagesCountPreferencesDataStoreImpl());
    }

    /**
     * Used by the Firebase messaging service and the location reporting service. Each call brings
     * its own repository chain.
     */
    private SetMessagesDeliveredUsecase setMessagesDeliveredUsecase() {
      return new SetMessagesDeliveredUsecase(messageRepositoryImpl());
    }

    private UpdateUnseenMessagesCountUsecase updateUnseenMessagesCountUsecase(
        ) {
      return new UpdateUnseenMessagesCountUsecase(messageRepositoryImpl());
    }

    /**
     * Built directly rather than through a provider field. The UserRepository inside it is still
     * the cached one.
     */
    private GetBikerStatusUsecase getBikerStatusUsecase() {
      return new GetBikerStatusUsecase(userRepositoryProvider.get());
    }

    /**
     * Builds two MessageRepositoryImpl objects: one passed here directly, and one inside
     * setMessagesDeliveredUsecase.
     */
    private GetMessagesUsecase getMessagesUsecase() {
      return new GetMessagesUsecase(messageRepositoryImpl(), setMessagesDeliveredUsecase());
    }

    /**
     * Builds three MessageRepositoryImpl objects in all: two through getMessagesUsecase and one
     * through updateUnseenMessagesCountUsecase. injectReportLocationService also calls the
     * set-delivered and update-count methods, so a single injection of that service creates five
     * repositories. Each has its own data source and API service, all resting on the same cached
     * OkHttp client and DataStore.
     */
    private CheckUnDeliveredMessagesUsecase checkUnDeliveredMessagesUsecase() {
      return new CheckUnDeliveredMessagesUsecase(getMessagesUsecase(), updateUnseenMessagesCountUsecase(), provideUserManagerProvider.get());
    }

    /**
     * Maps each deep link route name to a new strategy object on every call. Six strategies get
     * the application Context; dashboard and quest get the cached ActivityProvider instead.
     * ImmutableMap keeps insertion order and throws at build() if a key repeats. A route added
     * under an existing name would therefore fail when a screen that uses the dispatcher is
     * injected. The size hint of 8 matches the eight puts.
     */
    private Map<String, DeepLinkNavigationStrategy> mapOfStringAndDeepLinkNavigationStrategy() {
      return ImmutableMap.<String, DeepLinkNavigationStrategy>builderWithExpectedSize(8).put("home", new HomeNavigationStrategy(provideApplicationContextProvider.get())).put("profile", new ProfileNavigationStrategy(provideApplicationContextProvider.get())).put("dashboard", new DashboardNavigationStrategy(bindActivityProvider.get())).put("bikerissue", new BikerIssueNavigationStrategy(provideApplicationContextProvider.get())).put("webview", new WebViewNavigationStrategy(provideApplicationContextProvider.get())).put("financial", new FinancialNavigationStrategy(provideApplicationContextProvider.get())).put("quest", new QuestDeepLinkNavigationStrategy(bindActivityProvider.get())).put("messages", new MessageBoxNavigationStrategy(provideApplicationContextProvider.get())).build();
    }

    /**
     * A new navigator wrapping a newly built strategy map on each call.
     */
    private StrategyBasedDeepLinkNavigator strategyBasedDeepLinkNavigator() {
      return new StrategyBasedDeepLinkNavigator(mapOfStringAndDeepLinkNavigationStrategy());
    }

    /**
     * Eight handler objects, one for each route family keyed in the strategy map. ImmutableSet.of
     * drops any element equal to an earlier one and keeps the order given here.
     */
    private Set<DeepLinkHandler> setOfDeepLinkHandler() {
      return ImmutableSet.<DeepLinkHandler>of(new HomeDeepLinkHandler(), new ProfileDeepLinkHandler(), new DashboardDeepLinkHandler(), new BikerIssueDeepLinkHandler(), new WebViewDeepLinkHandler(), new FinancialDeepLinkHandler(), new QuestDeepLinkHandler(), new MessageBoxDeepLinkHandler());
    }

    /**
     * Assembles a new dispatcher for each injection from a new navigator, a new handler set and
     * the cached PendingDeepLinkStore. SplashActivity and HomeActivity each get their own
     * dispatcher, but both dispatchers hold the same store, so whatever is kept in it is visible
     * to both.
     */
    private DeepLinkDispatcher deepLinkDispatcher() {
      return new DeepLinkDispatcher(strategyBasedDeepLinkNavigator(), setOfDeepLinkHandler(), providePendingDeepLinkStoreProvider.get());
    }

    /**
     * Order matters here: each factory captures the provider field values at the moment it is
     * created, so a provider must be assigned before any line that passes it along. For example,
     * the biker authentication state holder is assigned before the set and get state use cases
     * that take it. Moving that assignment below them would hand those factories null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final CommonModule commonModuleParam,
        final NetworkModule networkModuleParam, final MessageBoxModule messageBoxModuleParam,
        final QuestModule questModuleParam,
        final BikerAuthenticationModule bikerAuthenticationModuleParam,
        final AnalyticsModule analyticsModuleParam) {
      // Analytics: the Firebase and RudderStack clients are cached, and the RudderStack client
      // also needs the Application provider from the next line.
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(analyticsModuleParam));
      // The Application instance comes only from AppModule, which is why the builder requires that
      // module. SharedPreferences, SecurePreferences, BoxStore, DataStore, OrderRepository and
      // UserRepository all depend on it.
      this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
      this.provideRudderStackClientProvider = DoubleCheck.provider(AnalyticsModule_ProvideRudderStackClientFactory.create(analyticsModuleParam, providesApplicationProvider));
      this.analyticsRepositoryImplProvider = AnalyticsRepositoryImpl_Factory.create(provideFirebaseAnalyticsProvider, provideRudderStackClientProvider);
      this.provideSharedPreferencesProvider = DoubleCheck.provider(CommonModule_ProvideSharedPreferencesFactory.create(commonModuleParam, providesApplicationProvider));
      this.provideGsonProvider = DoubleCheck.provider(CommonModule_ProvideGsonFactory.create(commonModuleParam));
      this.provideSecurePreferencesProvider = DoubleCheck.provider(CommonModule_ProvideSecurePreferencesFactory.create(commonModuleParam, providesApplicationProvider));
      // SharedPreferences, SecurePreferences and Gson must all be assigned above this line,
      // because the UserManager factory captures those three providers here.
      this.provideUserManagerProvider = DoubleCheck.provider(CommonModule_ProvideUserManagerFactory.create(commonModuleParam, provideSharedPreferencesProvider, provideSecurePreferencesProvider, provideGsonProvider));
      this.provideBoxStoreProvider = DoubleCheck.provider(CommonModule_ProvideBoxStoreFactory.create(commonModuleParam, providesApplicationProvider));
      this.bikerStatusPreferencesObjectBoxProvider = BikerStatusPreferencesObjectBox_Factory.create(provideBoxStoreProvider);
      // The raw casts let the analytics repository and biker status store providers, typed to
      // their implementation classes, stand in where the logger factory expects interface types.
      this.eventLoggerProvider = DoubleCheck.provider(EventLogger_Factory.create((Provider) analyticsRepositoryImplProvider, provideUserManagerProvider, (Provider) bikerStatusPreferencesObjectBoxProvider));
      this.applicationLifecycleObserverProvider = DoubleCheck.provider(ApplicationLifecycleObserver_Factory.create(eventLoggerProvider));
      // Network stack, in dependency order: the log interceptor, the header interceptor (which
      // needs UserManager), the main OkHttp client built from both, then the main service on that
      // client with Gson and UserManager.
      this.okHttpLogInterceptor$______apks_SnappExpress_4_6_1_1_BazzarReleaseProvider = DoubleCheck.provider(NetworkModule_OkHttpLogInterceptor$______apks_SnappExpress_4_6_1_1_BazzarReleaseFactory.create(networkModuleParam));
      this.okHttpHeaderInterceptor$______apks_SnappExpress_4_6_1_1_BazzarReleaseProvider = DoubleCheck.provider(NetworkModule_OkHttpHeaderInterceptor$______apks_SnappExpress_4_6_1_1_BazzarReleaseFactory.create(networkModuleParam, provideUserManagerProvider));
      this.provideOkHttpClient$______apks_SnappExpress_4_6_1_1_BazzarReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClient$______apks_SnappExpress_4_6_1_1_BazzarReleaseFactory.create(networkModuleParam, okHttpLogInterceptor$______apks_SnappExpress_4_6_1_1_BazzarReleaseProvider, okHttpHeaderInterceptor$______apks_SnappExpress_4_6_1_1_BazzarReleaseProvider));
      this.provideExpressService$______apks_SnappExpress_4_6_1_1_BazzarReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideExpressService$______apks_SnappExpress_4_6_1_1_BazzarReleaseFactory.create(networkModuleParam, provideOkHttpClient$______apks_SnappExpress_4_6_1_1_BazzarReleaseProvider, provideGsonProvider, provideUserManagerProvider));
      // The media client takes the same two cached interceptors as the main client; only the
      // module method that builds the client differs. The media service is built on this client.
      this.provideMediaOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideMediaOkHttpClientFactory.create(networkModuleParam, okHttpLogInterceptor$______apks_SnappExpress_4_6_1_1_BazzarReleaseProvider, okHttpHeaderInterceptor$______apks_SnappExpress_4_6_1_1_BazzarReleaseProvider));
      this.provideExpressMediaService$______apks_SnappExpress_4_6_1_1_BazzarReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideExpressMediaService$______apks_SnappExpress_4_6_1_1_BazzarReleaseFactory.create(networkModuleParam, provideMediaOkHttpClientProvider, provideGsonProvider, provideUserManagerProvider));
      // Not wrapped in DoubleCheck, so every dependency asking for an ErrorHandler, including each
      // API data source, gets a separate instance.
      this.provideErrorHandlerProvider = CommonModule_ProvideErrorHandlerFactory.create(commonModuleParam, GeneralErrorHandlerImpl_Factory.create());
      // OrderRepository is cached and must exist before UserRepository, MyWorkerFactory and the
      // order use cases, which all capture this provider.
      this.orderRepositoryProvider = DoubleCheck.provider(OrderRepository_Factory.create(provideErrorHandlerProvider, provideExpressService$______apks_SnappExpress_4_6_1_1_BazzarReleaseProvider, eventLoggerProvider, provideUserManagerProvider, providesApplicationProvider, provideBoxStoreProvider));
      this.provideDataStoreProvider = DoubleCheck.provider(CommonModule_ProvideDataStoreFactory.create(commonModuleParam, providesApplicationProvider));
      this.lastManualRefreshTimePreferencesDataStoreProvider = LastManualRefreshTimePreferencesDataStore_Factory.create(provideDataStoreProvider);
      // Has the widest dependency list in the graph: both services, the logger, UserManager,
      // OrderRepository, BoxStore, Application, ErrorHandler and the two local stores. All of its
      // cached inputs are assigned above this line.
      this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(provideExpressService$______apks_SnappExpress_4_6_1_1_BazzarReleaseProvider, provideExpressMediaService$______apks_SnappExpress_4_6_1_1_BazzarReleaseProvider, eventLoggerProvider, provideUserManagerProvider, orderRepositoryProvider, provideBoxStoreProvider, providesApplicationProvider, provideErrorHandlerProvider, (Provider) bikerStatusPreferencesObjectBoxProvider, (Provider) lastManualRefreshTimePreferencesDataStoreProvider));
      this.myWorkerFactoryProvider = DoubleCheck.provider(MyWorkerFactory_Factory.create(orderRepositoryProvider));
      this.provideSMSObservableProvider = DoubleCheck.provider(CommonModule_ProvideSMSObservableFactory.create(commonModuleParam));
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider, provideUserManagerProvider, provideSMSObservableProvider);
      this.splashViewModelProvider = SplashViewModel_Factory.create(userRepositoryProvider, provideUserManagerProvider);
      // The message box, quest and biker authentication API services take the base URL through
      // this provider rather than reading the module themselves.
      this.provideServerBaseUrlProvider = NetworkModule_ProvideServerBaseUrlFactory.create(networkModuleParam);
      // Message box chain: API service, data source, unseen count store, repository, and the two
      // count use cases. None are cached, so each new DashboardViewModel or HomeViewModel gets its
      // own chain.
      this.provideMessageBoxApiServiceProvider = MessageBoxModule_ProvideMessageBoxApiServiceFactory.create(messageBoxModuleParam, provideOkHttpClient$______apks_SnappExpress_4_6_1_1_BazzarReleaseProvider, provideGsonProvider, provideUserManagerProvider, provideServerBaseUrlProvider);
      this.messageBoxDataSourceImplProvider = MessageBoxDataSourceImpl_Factory.create(provideMessageBoxApiServiceProvider, provideErrorHandlerProvider);
      this.unseenMessagesCountPreferencesDataStoreImplProvider = UnseenMessagesCountPreferencesDataStoreImpl_Factory.create(provideDataStoreProvider);
      this.messageRepositoryImplProvider = MessageRepositoryImpl_Factory.create((Provider) messageBoxDataSourceImplProvider, (Provider) unseenMessagesCountPreferencesDataStoreImplProvider);
      this.getUnseenMessagesCountUsecaseProvider = GetUnseenMessagesCountUsecase_Factory.create((Provider) messageRepositoryImplProvider);
      this.updateUnseenMessagesCountUsecaseProvider = UpdateUnseenMessagesCountUsecase_Factory.create((Provider) messageRepositoryImplProvider);
      // Quest chain, likewise uncached. The count use case feeds DashboardViewModel, and the trip
      // info use case built later from the same repository provider feeds HomeViewModel.
      this.provideQuestApiServiceProvider = QuestModule_ProvideQuestApiServiceFactory.create(questModuleParam, provideOkHttpClient$______apks_SnappExpress_4_6_1_1_BazzarReleaseProvider, provideGsonProvider, provideUserManagerProvider, provideServerBaseUrlProvider);
      this.questDataSourceImplProvider = QuestDataSourceImpl_Factory.create(provideQuestApiServiceProvider, provideErrorHandlerProvider);
      this.questRepositoryImplProvider = QuestRepositoryImpl_Factory.create((Provider) questDataSourceImplProvider);
      this.getQuestCountUsecaseProvider = GetQuestCountUsecase_Factory.create((Provider) questRepositoryImplProvider);
      this.dashboardViewModelProvider = DashboardViewModel_Factory.create(userRepositoryProvider, provideUserManagerProvider, getUnseenMessagesCountUsecaseProvider, updateUnseenMessagesCountUsecaseProvider, getQuestCountUsecaseProvider);
      this.profileViewModelProvider = ProfileViewModel_Factory.create(userRepositoryProvider);
      this.getLastDeliveredTripIssueUsecaseProvider = GetLastDeliveredTripIssueUsecase_Factory.create(orderRepositoryProvider);
      this.nFCAfterDeliveryUsecaseProvider = NFCAfterDeliveryUsecase_Factory.create(orderRepositoryProvider);
      this.bikerIssuesViewModelProvider = BikerIssuesViewModel_Factory.create(userRepositoryProvider, getLastDeliveredTripIssueUsecaseProvider, nFCAfterDeliveryUsecaseProvider);
      this.mapReportViewModelProvider = MapReportViewModel_Factory.create(orderRepositoryProvider, userRepositoryProvider);
      this.reportViewModelProvider = ReportViewModel_Factory.create(userRepositoryProvider);
      this.earningViewModelProvider = EarningViewModel_Factory.create(userRepositoryProvider, nFCAfterDeliveryUsecaseProvider);
      // The video upload service is built on the media OkHttp client, while the regular biker
      // authentication service on the next line uses the main client.
      this.provideBikerAuthenticationVideoUploadApiServiceProvider = BikerAuthenticationModule_ProvideBikerAuthenticationVideoUploadApiServiceFactory.create(bikerAuthenticationModuleParam, provideMediaOkHttpClientProvider, provideGsonProvider, provideUserManagerProvider, provideServerBaseUrlProvider);
      this.provideBikerAuthenticationApiServiceProvider = BikerAuthenticationModule_ProvideBikerAuthenticationApiServiceFactory.create(bikerAuthenticationModuleParam, provideOkHttpClient$______apks_SnappExpress_4_6_1_1_BazzarReleaseProvider, provideGsonProvider, provideUserManagerProvider, provideServerBaseUrlProvider);
      this.bikerAuthenticationDataSourceImplProvider = BikerAuthenticationDataSourceImpl_Factory.create(provideBikerAuthenticationVideoUploadApiServiceProvider, provideBikerAuthenticationApiServiceProvider, provideErrorHandlerProvider, provideUserManagerProvider);
      this.bikerAuthenticationRepositoryImplProvider = BikerAuthenticationRepositoryImpl_Factory.create((Provider) bikerAuthenticationDataSourceImplProvider);
      // Cached with no dependencies, so the set-state use case, the get-state use case and
      // exposeBikerAuthenticationStateHolder all reach the same state holder instance.
      this.bikerAuthenticationStateHolderImplProvider = DoubleCheck.provider(BikerAuthenticationStateHolderImpl_Factory.create());
      this.setBikerAuthenticationStateUsecaseProvider = SetBikerAuthenticationStateUsecase_Factory.create(userRepositoryProvider, (Provider) bikerAuthenticationStateHolderImplProvider);
      this.updateBikerAuthenticationStateUsecaseProvider = UpdateBikerAuthenticationStateUsecase_Factory.create((Provider) bikerAuthenticationRepositoryImplProvider, setBikerAuthenticationStateUsecaseProvider);
      // ChangeOrderStatusUsecase here and SetBikerStatusUsecase below both depend on
      // UpdateBikerAuthenticationStateUsecase. That use case reaches the shared state holder
      // through the set-state use case.
      this.changeOrderStatusUsecaseProvider = ChangeOrderStatusUsecase_Factory.create(orderRepositoryProvider, updateBikerAuthenticationStateUsecaseProvider);
      this.provideReceiptManagerProvider = DoubleCheck.provider(CommonModule_ProvideReceiptManagerFactory.create(commonModuleParam, provideSharedPreferencesProvider));
      this.removeInvalidActiveTripUseCaseProvider = RemoveInvalidActiveTripUseCase_Factory.create(provideReceiptManagerProvider);
      // Both trip card use cases receive the same cached OrderManager. PrepareTripCardUseCase also
      // gets a RemoveInvalidActiveTripUseCase built on that manager.
      this.prepareTripCardUseCaseProvider = PrepareTripCardUseCase_Factory.create(orderRepositoryProvider, provideReceiptManagerProvider, removeInvalidActiveTripUseCaseProvider);
      this.currentOrderFragmentViewModelProvider = CurrentOrderFragmentViewModel_Factory.create(orderRepositoryProvider, changeOrderStatusUsecaseProvider, prepareTripCardUseCaseProvider, eventLoggerProvider);
      this.setBikerStatusUsecaseProvider = SetBikerStatusUsecase_Factory.create(userRepositoryProvider, updateBikerAuthenticationStateUsecaseProvider);
      this.getBikerStatusFlowUsecaseProvider = GetBikerStatusFlowUsecase_Factory.create(userRepositoryProvider);
      this.manualRefreshUsecaseProvider = ManualRefreshUsecase_Factory.create(userRepositoryProvider);
      this.getQuestTripInfoUsecaseProvider = GetQuestTripInfoUsecase_Factory.create((Provider) questRepositoryImplProvider);
      this.getBikerAuthenticationStateUsecaseProvider = GetBikerAuthenticationStateUsecase_Factory.create((Provider) bikerAuthenticationStateHolderImplProvider);
      // HomeViewModel takes eleven dependencies, and all of them must be assigned above this line
      // for the factory to capture non-null providers.
      this.homeViewModelProvider = HomeViewModel_Factory.create(orderRepositoryProvider, eventLoggerProvider, userRepositoryProvider, provideUserManagerProvider, setBikerStatusUsecaseProvider, getBikerStatusFlowUsecaseProvider, getUnseenMessagesCountUsecaseProvider, updateUnseenMessagesCountUsecaseProvider, manualRefreshUsecaseProvider, getQuestTripInfoUsecaseProvider, getBikerAuthenticationStateUsecaseProvider);
      // The self-declaration repository is cached even though the view model provider built from
      // it is not, so every new SelfDeclarationViewModel shares one repository.
      this.selfDeclarationRepositoryImplProvider = DoubleCheck.provider(SelfDeclarationRepositoryImpl_Factory.create(provideExpressService$______apks_SnappExpress_4_6_1_1_BazzarReleaseProvider, provideErrorHandlerProvider));
      this.selfDeclarationViewModelProvider = SelfDeclarationViewModel_Factory.create((Provider) selfDeclarationRepositoryImplProvider);
      // Eleven ViewModel classes, each mapped to its unscoped provider, with the size argument 11
      // matching the entry count. The map holds providers, not view models, so a view model is
      // only created when its entry's get() is called.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(11).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(SplashViewModel.class, (Provider) splashViewModelProvider).put(DashboardViewModel.class, (Provider) dashboardViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(BikerIssuesViewModel.class, (Provider) bikerIssuesViewModelProvider).put(MapReportViewModel.class, (Provider) mapReportViewModelProvider).put(ReportViewModel.class, (Provider) reportViewModelProvider).put(EarningViewModel.class, (Provider) earningViewModelProvider).put(CurrentOrderFragmentViewModel.class, (Provider) currentOrderFragmentViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(SelfDeclarationViewModel.class, (Provider) selfDeclarationViewModelProvider).build();
      // The shared ViewModelFactory is created from the map provider above and cached, so all
      // screens use one factory object.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      this.getNfcReasonsUsecaseProvider = GetNfcReasonsUsecase_Factory.create(orderRepositoryProvider);
      // The reason and rejection view model factories take the same three inputs. Each is wrapped
      // by an assisted factory implementation so fragments can supply extra arguments when they
      // create the view model.
      this.reasonViewModelFactoryProvider = ReasonViewModelFactory_Factory.create(orderRepositoryProvider, getNfcReasonsUsecaseProvider, eventLoggerProvider);
      this.reasonViewModelAssistedFactoryProvider = ReasonViewModelAssistedFactory_Impl.create(reasonViewModelFactoryProvider);
      // Cached, so ReportLocationService and HomeFragment receive the same LocationUtility.
      this.locationUtilityProvider = DoubleCheck.provider(LocationUtility_Factory.create(userRepositoryProvider, provideUserManagerProvider));
      // Application Context supplied by AppModule and cached. Six of the eight deep link
      // strategies are given it.
      this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModuleParam));
      this.activityProviderImplProvider = ActivityProviderImpl_Factory.create(providesApplicationProvider);
      // Wrapping the raw-cast ActivityProviderImpl factory in DoubleCheck makes one instance serve
      // as the ActivityProvider binding for the whole component.
      this.bindActivityProvider = DoubleCheck.provider((Provider) activityProviderImplProvider);
      // Built with no dependencies and cached for the component's lifetime.
      this.providePendingDeepLinkStoreProvider = DoubleCheck.provider(DeepLinkModule_Companion_ProvidePendingDeepLinkStoreFactory.create());
      this.rejectionViewModelFactoryProvider = RejectionViewModelFactory_Factory.create(orderRepositoryProvider, getNfcReasonsUsecaseProvider, eventLoggerProvider);
      // Last assignment; after it every provider field is set and initialize returns to the
      // constructor.
      this.rejectionViewModelAssistedFactoryProvider = RejectionViewModelAssistedFactory_Impl.create(rejectionViewModelFactoryProvider);
    }

    /**
     * Each inject overload forwards to a private method that sets fields through the matching
     * members injector. Java picks the overload by the static type passed in, so an object passed
     * as a parent type gets only the parent's fields.
     */
    @Override
    public void inject(MyApplication application) {
      injectMyApplication(application);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(DashboardFragment dashboardFragment) {
      injectDashboardFragment(dashboardFragment);
    }

    @Override
    public void inject(EarningActivity baseActivity) {
      injectEarningActivity(baseActivity);
    }

    @Override
    public void inject(RejectionFragment rejectionFragment) {
      injectRejectionFragment(rejectionFragment);
    }

    @Override
    public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
      injectMyFirebaseMessagingService(myFirebaseMessagingService);
    }

    @Override
    public void inject(ReportLocationService reportLocationService) {
      injectReportLocationService(reportLocationService);
    }

    @Override
    public void inject(ActivityRecognitionService activityRecognitionService) {
      injectActivityRecognitionService(activityRecognitionService);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(ProfileActivity profileActivity) {
      injectProfileActivity(profileActivity);
    }

    @Override
    public void inject(NfcListFragment nfcListFragment) {
      injectNfcListFragment(nfcListFragment);
    }

    @Override
    public void inject(ReportActivity reportActivity) {
      injectReportActivity(reportActivity);
    }

    @Override
    public void inject(PinMapActivity pinMapActivity) {
      injectPinMapActivity(pinMapActivity);
    }

    @Override
    public void inject(MapReportActivity mapReportActivity) {
      injectMapReportActivity(mapReportActivity);
    }

    @Override
    public void inject(BikerIssueActivity bikerIssueActivity) {
      injectBikerIssueActivity(bikerIssueActivity);
    }

    @Override
    public void inject(CurrentOrderFragment currentOrderFragment) {
      injectCurrentOrderFragment(currentOrderFragment);
    }

    @Override
    public void inject(CheckingOrderBottomSheet checkingOrderBottomSheet) {
      injectCheckingOrderBottomSheet(checkingOrderBottomSheet);
    }

    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    @Override
    public void inject(TransactionDetailsActivity transactionDetailsActivity) {
      injectTransactionDetailsActivity(transactionDetailsActivity);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(OrderBaseNfcFragment orderBaseFragment) {
      injectOrderBaseNfcFragment(orderBaseFragment);
    }

    @Override
    public void inject(SMSReceiver smsReceiver) {
      injectSMSReceiver(smsReceiver);
    }

    @Override
    public void inject(BikerSupportActivity bikerSupportActivity) {
      injectBikerSupportActivity(bikerSupportActivity);
    }

    @Override
    public void inject(SelfDeclarationFragment selfDeclarationFragment) {
      injectSelfDeclarationFragment(selfDeclarationFragment);
    }

    /**
     * Expose methods hand the same cached instances used for injection to code outside this graph,
     * so a service obtained here is the very one the injected screens already hold.
     */
    @Override
    public ExpressService exposeExpressService() {
      return provideExpressService$______apks_SnappExpress_4_6_1_1_BazzarReleaseProvider.get();
    }

    /**
     * Unlike most expose methods, this returns a new ErrorHandler on every call, built directly
     * from commonModule around a new GeneralErrorHandlerImpl.
     */
    @Override
    public ErrorHandler exposeErrorHandler() {
      return CommonModule_ProvideErrorHandlerFactory.provideErrorHandler(commonModule, new GeneralErrorHandlerImpl());
    }

    @Override
    public OkHttpClient exposeOkHttpClient() {
      return provideOkHttpClient$______apks_SnappExpress_4_6_1_1_BazzarReleaseProvider.get();
    }

    @Override
    public OkHttpClient exposeOkHttpMediaClient() {
      return provideMediaOkHttpClientProvider.get();
    }

    @Override
    public Gson exposeGson() {
      return provideGsonProvider.get();
    }

    @Override
    public UserManager exposeUserManager() {
      return provideUserManagerProvider.get();
    }

    @Override
    public DataStore<Preferences> exposeDataStore() {
      return provideDataStoreProvider.get();
    }

    @Override
    public UserRepository exposeUserRepository() {
      return userRepositoryProvider.get();
    }

    @Override
    public BoxStore exposeBoxStore() {
      return provideBoxStoreProvider.get();
    }

    /**
     * Like exposeServerUrl, this asks networkModule for a base URL on every call and caches
     * nothing.
     */
    @Override
    public String exposePostmanUrl() {
      return NetworkModule_ProvidePostmanBaseUrlFactory.providePostmanBaseUrl(networkModule);
    }

    @Override
    public String exposeServerUrl() {
      return NetworkModule_ProvideServerBaseUrlFactory.provideServerBaseUrl(networkModule);
    }

    /**
     * Returns the cached implementation through its interface type. It is the same object that the
     * set-state and get-state use cases hold.
     */
    @Override
    public BikerAuthenticationStateHolder exposeBikerAuthenticationStateHolder() {
      return bikerAuthenticationStateHolderImplProvider.get();
    }

    @Override
    public EventLogger exposeEventLogger() {
      return eventLoggerProvider.get();
    }

    /**
     * Reading the lifecycle observer first forces the EventLogger chain to be built on first use:
     * the analytics repository with Firebase and RudderStack, UserManager with its preferences and
     * Gson, and the biker status store with BoxStore. The later gets reuse those cached objects.
     */
    private MyApplication injectMyApplication(MyApplication instance) {
      MyApplication_MembersInjector.injectApplicationLifecycleObserver(instance, applicationLifecycleObserverProvider.get());
      MyApplication_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      MyApplication_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      // By this point the UserRepository get above has already built the cached OrderRepository,
      // so MyWorkerFactory receives that same repository.
      MyApplication_MembersInjector.injectMyWorkerFactory(instance, myWorkerFactoryProvider.get());
      return instance;
    }

    /**
     * Activities and fragments that create view models receive the single cached ViewModelFactory,
     * not individual view model providers.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      LoginActivity_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
      LoginActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DashboardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DashboardFragment_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
      DashboardFragment_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      return instance;
    }

    private EarningActivity injectEarningActivity(EarningActivity instance) {
      EarningActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      EarningActivity_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
      return instance;
    }

    private RejectionFragment injectRejectionFragment(RejectionFragment instance) {
      RejectionFragment_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
      // Receives the rejection assisted factory, a different type from the reason factory the NFC
      // fragments get.
      RejectionFragment_MembersInjector.injectViewModelAssistedFactory(instance, rejectionViewModelAssistedFactoryProvider.get());
      return instance;
    }

    private MyFirebaseMessagingService injectMyFirebaseMessagingService(
        MyFirebaseMessagingService instance) {
      // The two message use cases injected below are built fresh for each injection, each with its
      // own MessageRepositoryImpl, while every other field gets a cached instance.
      MyFirebaseMessagingService_MembersInjector.injectOrderRepository(instance, orderRepositoryProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectSetMessagesDeliveredUsecase(instance, setMessagesDeliveredUsecase());
      MyFirebaseMessagingService_MembersInjector.injectUpdateUnseenMessagesCountUsecase(instance, updateUnseenMessagesCountUsecase());
      MyFirebaseMessagingService_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    /**
     * Apart from the three message use cases, every field here gets a cached instance, except
     * GetBikerStatusUsecase, which is a new wrapper around the cached UserRepository.
     */
    private ReportLocationService injectReportLocationService(ReportLocationService instance) {
      ReportLocationService_MembersInjector.injectLocationUtility(instance, locationUtilityProvider.get());
      ReportLocationService_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      ReportLocationService_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      ReportLocationService_MembersInjector.injectOrderRepository(instance, orderRepositoryProvider.get());
      ReportLocationService_MembersInjector.injectBoxStore(instance, provideBoxStoreProvider.get());
      ReportLocationService_MembersInjector.injectGson(instance, provideGsonProvider.get());
      ReportLocationService_MembersInjector.injectGetBikerStatusUsecase(instance, getBikerStatusUsecase());
      ReportLocationService_MembersInjector.injectApplicationLifecycleObserver(instance, applicationLifecycleObserverProvider.get());
      ReportLocationService_MembersInjector.injectSetMessagesDeliveredUsecase(instance, setMessagesDeliveredUsecase());
      ReportLocationService_MembersInjector.injectUpdateUnseenMessagesCountUsecase(instance, updateUnseenMessagesCountUsecase());
      ReportLocationService_MembersInjector.injectCheckUnDeliveredMessagesUsecase(instance, checkUnDeliveredMessagesUsecase());
      return instance;
    }

    private ActivityRecognitionService injectActivityRecognitionService(
        ActivityRecognitionService instance) {
      ActivityRecognitionService_MembersInjector.injectBoxStore(instance, provideBoxStoreProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      SplashActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // A new DeepLinkDispatcher for each injection; only its PendingDeepLinkStore is shared with
      // HomeActivity's dispatcher.
      SplashActivity_MembersInjector.injectDeepLinkDispatcher(instance, deepLinkDispatcher());
      return instance;
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      ProfileActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ProfileActivity_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
      return instance;
    }

    /**
     * The field named viewModelFactory receives the NFC reason assisted factory, not the shared
     * ViewModelFactory.
     */
    private NfcListFragment injectNfcListFragment(NfcListFragment instance) {
      NfcListFragment_MembersInjector.injectViewModelFactory(instance, reasonViewModelAssistedFactoryProvider.get());
      return instance;
    }

    private ReportActivity injectReportActivity(ReportActivity instance) {
      ReportActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ReportActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      return instance;
    }

    private PinMapActivity injectPinMapActivity(PinMapActivity instance) {
      PinMapActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      return instance;
    }

    private MapReportActivity injectMapReportActivity(MapReportActivity instance) {
      MapReportActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MapReportActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      return instance;
    }

    private BikerIssueActivity injectBikerIssueActivity(BikerIssueActivity instance) {
      BikerIssueActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BikerIssueActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BikerIssueActivity_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
      return instance;
    }

    private CurrentOrderFragment injectCurrentOrderFragment(CurrentOrderFragment instance) {
      CurrentOrderFragment_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
      CurrentOrderFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private CheckingOrderBottomSheet injectCheckingOrderBottomSheet(
        CheckingOrderBottomSheet instance) {
      CheckingOrderBottomSheet_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
      return instance;
    }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Gets a separate dispatcher that shares its PendingDeepLinkStore with the one injected into
      // SplashActivity.
      HomeActivity_MembersInjector.injectDeepLinkDispatcher(instance, deepLinkDispatcher());
      HomeActivity_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
      return instance;
    }

    private TransactionDetailsActivity injectTransactionDetailsActivity(
        TransactionDetailsActivity instance) {
      TransactionDetailsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      TransactionDetailsActivity_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
      return instance;
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      HomeFragment_MembersInjector.injectLocationUtility(instance, locationUtilityProvider.get());
      HomeFragment_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
      HomeFragment_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      HomeFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      return instance;
    }

    private OrderBaseNfcFragment injectOrderBaseNfcFragment(OrderBaseNfcFragment instance) {
      // Uses the same reason assisted factory provider as NfcListFragment, plus the cached
      // UserManager.
      OrderBaseNfcFragment_MembersInjector.injectViewModelFactory(instance, reasonViewModelAssistedFactoryProvider.get());
      OrderBaseNfcFragment_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      return instance;
    }

    private SMSReceiver injectSMSReceiver(SMSReceiver instance) {
      // Passes the shared SMS flow, so the receiver and LoginViewModel hold the same
      // MutableStateFlow instance.
      SMSReceiver_MembersInjector.injectCodeFlow(instance, provideSMSObservableProvider.get());
      return instance;
    }

    private BikerSupportActivity injectBikerSupportActivity(BikerSupportActivity instance) {
      BikerSupportActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      return instance;
    }

    private SelfDeclarationFragment injectSelfDeclarationFragment(
        SelfDeclarationFragment instance) {
      // Receives the shared ViewModelFactory, whose map contains the SelfDeclarationViewModel
      // entry.
      SelfDeclarationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
