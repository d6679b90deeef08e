/*
 * Declares the application-wide dependency graph. The listed modules supply the bindings. The
 * inject methods fill the @Inject members of framework-created objects such as activities,
 * fragments, services and a receiver. The expose methods hand single bindings to any code that
 * holds the component. Because the interface carries @Singleton, a binding that a module marks
 * @Singleton is created at most once per component instance, so objects share it only if they
 * share one component. A requested type that no listed module binds, or that is bound twice with
 * the same type and qualifier, is rejected when the graph is built, not at run time.
 */
package com.syvarex.express.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.google.gson.Gson;
import com.syvarex.core.analytics.di.AnalyticsModule;
import com.syvarex.core.analytics.di.AnalyticsModuleBinder;
import com.syvarex.core.deeplink.di.DeepLinkModule;
import com.syvarex.express.app.MyApplication;
import com.syvarex.express.common.data.errorhandling.ErrorHandler;
import com.syvarex.express.manager.UserManager;
import com.syvarex.express.network.ExpressService;
import com.syvarex.express.receiver.SMSReceiver;
import com.syvarex.express.repository.UserRepository;
import com.syvarex.express.service.ActivityRecognitionService;
import com.syvarex.express.service.ReportLocationService;
import com.syvarex.express.ui.authentication.data.datasource.local.BikerAuthenticationStateHolder;
import com.syvarex.express.ui.authentication.di.BikerAuthenticationModule;
import com.syvarex.express.ui.authentication.di.BikerAuthenticationModuleBinder;
import com.syvarex.express.ui.dashboard.DashboardFragment;
import com.syvarex.express.ui.earning.EarningActivity;
import com.syvarex.express.ui.home.presentation.HomeActivity;
import com.syvarex.express.ui.home.presentation.HomeFragment;
import com.syvarex.express.ui.locationIssue.presentation.SelfDeclarationFragment;
import com.syvarex.express.ui.login.LoginActivity;
import com.syvarex.express.ui.mapreport.MapReportActivity;
import com.syvarex.express.ui.mapreport.PinMapActivity;
import com.syvarex.express.ui.messagebox.di.MessageBoxModule;
import com.syvarex.express.ui.messagebox.di.MessageBoxModuleBinder;
import com.syvarex.express.ui.nfc.presentation.nfclist.NfcListFragment;
import com.syvarex.express.ui.nfc.presentation.orderbase.OrderBaseNfcFragment;
import com.syvarex.express.ui.order.presentation.orderdetail.presentation.CheckingOrderBottomSheet;
import com.syvarex.express.ui.order.presentation.trip.CurrentOrderFragment;
import com.syvarex.express.ui.profile.ProfileActivity;
import com.syvarex.express.ui.profile.bikerissues.presentation.BikerIssueActivity;
import com.syvarex.express.ui.profile.bikerissues.presentation.ReportActivity;
import com.syvarex.express.ui.quest.di.QuestModule;
import com.syvarex.express.ui.quest.di.QuestModuleBinder;
import com.syvarex.express.ui.rejection.presentation.RejectionFragment;
import com.syvarex.express.ui.splash.SplashActivity;
import com.syvarex.express.ui.support.BikerSupportActivity;
import com.syvarex.express.ui.transactiondetail.presentation.TransactionDetailsActivity;
import com.syvarex.express.util.EventLogger;
import com.syvarex.express.util.MyFirebaseMessagingService;

import dagger.Component;

import io.objectbox.BoxStore;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * Only the modules listed here can supply bindings to this graph, so every type named by an inject
 * or expose method below must come from one of them. Several modules appear next to a matching
 * Binder module.
 */
@Singleton
@Component(
  modules = {
    AppModule.class,
    CommonModule.class,
    CommonModuleBinder.class,
    NetworkModule.class,
    ViewModelModule.class,
    MessageBoxModule.class,
    MessageBoxModuleBinder.class,
    QuestModule.class,
    QuestModuleBinder.class,
    BikerAuthenticationModule.class,
    BikerAuthenticationModuleBinder.class,
    AnalyticsModule.class,
    AnalyticsModuleBinder.class,
    DeepLinkNavigatorModule.class,
    DeepLinkModule.class,
  }
)
public interface CommonComponent {
  // Members injection: each call assigns the @Inject fields and methods of an object that already
  // exists, so it must run before that object reads them. The static parameter type picks the
  // overload, so a subclass passed in gets only the members known to the listed type.
  void inject(MyApplication application);

  void inject(SMSReceiver smsReceiver);

  void inject(ActivityRecognitionService loggingService);

  void inject(ReportLocationService locationService);

  void inject(DashboardFragment fragment);

  void inject(EarningActivity activity);

  void inject(HomeActivity activity);

  void inject(HomeFragment fragment);

  void inject(SelfDeclarationFragment fragment);

  void inject(LoginActivity activity);

  void inject(MapReportActivity activity);

  void inject(PinMapActivity activity);

  void inject(NfcListFragment fragment);

  void inject(OrderBaseNfcFragment dialog);

  void inject(CheckingOrderBottomSheet bottomSheet);

  void inject(CurrentOrderFragment fragment);

  void inject(ProfileActivity activity);

  void inject(BikerIssueActivity activity);

  void inject(ReportActivity activity);

  void inject(RejectionFragment fragment);

  void inject(SplashActivity activity);

  void inject(BikerSupportActivity activity);

  void inject(TransactionDetailsActivity activity);

  void inject(MyFirebaseMessagingService service);

  // Provision methods: each returns the graph's binding for its type and honours its scope. A
  // @Singleton binding gives the same object on every call, and an unscoped one is built anew each
  // time.
  BoxStore exposeBoxStore();

  DataStore<Preferences> exposeDataStore();

  Gson exposeGson();

  EventLogger exposeEventLogger();

  UserManager exposeUserManager();

  UserRepository exposeUserRepository();

  // The @Named qualifier selects a separate OkHttpClient binding from the unqualified one returned
  // by exposeOkHttpClient, so the two clients can be configured differently.
  @Named("MediaClient")
  OkHttpClient exposeOkHttpMediaClient();

  // Both URLs are plain Strings, so only the BaseUrlQualifier type value tells the two bindings
  // apart. Without the qualifier this method would ask for an unqualified String binding instead.
  @BaseUrlQualifier(type = BaseUrlType.ServerBaserUrl)
  String exposeServerUrl();

  @BaseUrlQualifier(type = BaseUrlType.PostmanBaseUrl)
  String exposePostmanUrl();

  ExpressService exposeExpressService();

  ErrorHandler exposeErrorHandler();

  BikerAuthenticationStateHolder exposeBikerAuthenticationStateHolder();

  OkHttpClient exposeOkHttpClient();
}
