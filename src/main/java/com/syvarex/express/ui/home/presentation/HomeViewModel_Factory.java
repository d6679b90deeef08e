/*
 * Builds HomeViewModel objects from eleven dependencies: an OrderRepository and a UserRepository,
 * a UserManager, an EventLogger, and seven use cases covering biker status, unseen message counts,
 * manual refresh, quest trip info and authentication state. create() and the constructor only
 * store one provider per dependency. get() resolves all eleven and passes them to newInstance(),
 * the single call site of the view model constructor here. Arguments are positional, so the order
 * in get(), newInstance() and the HomeViewModel constructor must stay aligned.
 */
package com.syvarex.express.ui.home.presentation;

import com.syvarex.express.manager.UserManager;
import com.syvarex.express.repository.OrderRepository;
import com.syvarex.express.repository.UserRepository;
import com.syvarex.express.ui.authentication.domain.usecase.GetBikerAuthenticationStateUsecase;
import com.syvarex.express.ui.home.domain.usecase.GetBikerStatusFlowUsecase;
import com.syvarex.express.ui.home.domain.usecase.ManualRefreshUsecase;
import com.syvarex.express.ui.home.domain.usecase.SetBikerStatusUsecase;
import com.syvarex.express.ui.messagebox.domain.usecase.GetUnseenMessagesCountUsecase;
import com.syvarex.express.ui.messagebox.domain.usecase.UpdateUnseenMessagesCountUsecase;
import com.syvarex.express.ui.quest.domain.usecase.GetQuestTripInfoUsecase;
import com.syvarex.express.util.EventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Providers are stored unresolved, so building this factory creates none of the dependencies.
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SetBikerStatusUsecase> setBikerStatusUsecaseProvider;

  private final Provider<GetBikerStatusFlowUsecase> getBikerStatusFlowUsecaseProvider;

  // The reader and the updater of the unseen message count are distinct dependencies, passed side
  // by side as the seventh and eighth arguments.
  private final Provider<GetUnseenMessagesCountUsecase> getUnseenMessagesCountUsecaseProvider;

  private final Provider<UpdateUnseenMessagesCountUsecase> updateUnseenMessagesCountUsecaseProvider;

  private final Provider<ManualRefreshUsecase> manualRefreshUsecaseProvider;

  // Supplies the GetQuestTripInfoUsecase, which newInstance() passes as the tenth constructor
  // argument.
  private final Provider<GetQuestTripInfoUsecase> getQuestsNotifyTripUsecaseProvider;

  // Supplies the authentication-state use case, the last constructor argument.
  private final Provider<GetBikerAuthenticationStateUsecase> getBikerAuthenticationStateUsecaseProvider;

  public HomeViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SetBikerStatusUsecase> setBikerStatusUsecaseProvider,
      Provider<GetBikerStatusFlowUsecase> getBikerStatusFlowUsecaseProvider,
      Provider<GetUnseenMessagesCountUsecase> getUnseenMessagesCountUsecaseProvider,
      Provider<UpdateUnseenMessagesCountUsecase> updateUnseenMessagesCountUsecaseProvider,
      Provider<ManualRefreshUsecase> manualRefreshUsecaseProvider,
      Provider<GetQuestTripInfoUsecase> getQuestsNotifyTripUsecaseProvider,
      Provider<GetBikerAuthenticationStateUsecase> getBikerAuthenticationStateUsecaseProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.setBikerStatusUsecaseProvider = setBikerStatusUsecaseProvider;
    this.getBikerStatusFlowUsecaseProvider = getBikerStatusFlowUsecaseProvider;
    this.getUnseenMessagesCountUsecaseProvider = getUnseenMessagesCountUsecaseProvider;
    this.updateUnseenMessagesCountUsecaseProvider = updateUnseenMessagesCountUsecaseProvider;
    this.manualRefreshUsecaseProvider = manualRefreshUsecaseProvider;
    this.getQuestsNotifyTripUsecaseProvider = getQuestsNotifyTripUsecaseProvider;
    this.getBikerAuthenticationStateUsecaseProvider = getBikerAuthenticationStateUsecaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // All eleven providers are resolved on every call, left to right in constructor order, so each
    // call yields a new view model. If any provider throws, no view model is built, though the
    // providers before it may already have created objects.
    return newInstance(orderRepositoryProvider.get(), eventLoggerProvider.get(), userRepositoryProvider.get(), userManagerProvider.get(), setBikerStatusUsecaseProvider.get(), getBikerStatusFlowUsecaseProvider.get(), getUnseenMessagesCountUsecaseProvider.get(), updateUnseenMessagesCountUsecaseProvider.get(), manualRefreshUsecaseProvider.get(), getQuestsNotifyTripUsecaseProvider.get(), getBikerAuthenticationStateUsecaseProvider.get());
  }

  // Only wraps the providers; callers that already hold the dependencies can skip it and use
  // newInstance().
  public static HomeViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SetBikerStatusUsecase> setBikerStatusUsecaseProvider,
      Provider<GetBikerStatusFlowUsecase> getBikerStatusFlowUsecaseProvider,
      Provider<GetUnseenMessagesCountUsecase> getUnseenMessagesCountUsecaseProvider,
      Provider<UpdateUnseenMessagesCountUsecase> updateUnseenMessagesCountUsecaseProvider,
      Provider<ManualRefreshUsecase> manualRefreshUsecaseProvider,
      Provider<GetQuestTripInfoUsecase> getQuestsNotifyTripUsecaseProvider,
      Provider<GetBikerAuthenticationStateUsecase> getBikerAuthenticationStateUsecaseProvider) {
    return new HomeViewModel_Factory(orderRepositoryProvider, eventLoggerProvider, userRepositoryProvider, userManagerProvider, setBikerStatusUsecaseProvider, getBikerStatusFlowUsecaseProvider, getUnseenMessagesCountUsecaseProvider, updateUnseenMessagesCountUsecaseProvider, manualRefreshUsecaseProvider, getQuestsNotifyTripUsecaseProvider, getBikerAuthenticationStateUsecaseProvider);
  }

  // Parameter positions matter: the order repository comes first, then the logger, user repository
  // and user manager, the two biker status use cases, the two unseen message use cases, manual
  // refresh, quest trip info and finally authentication state.
  public static HomeViewModel newInstance(OrderRepository orderRepository, EventLogger eventLogger,
      UserRepository userRepository, UserManager userManager,
      SetBikerStatusUsecase setBikerStatusUsecase,
      GetBikerStatusFlowUsecase getBikerStatusFlowUsecase,
      GetUnseenMessagesCountUsecase getUnseenMessagesCountUsecase,
      UpdateUnseenMessagesCountUsecase updateUnseenMessagesCountUsecase,
      ManualRefreshUsecase manualRefreshUsecase, GetQuestTripInfoUsecase getQuestsNotifyTripUsecase,
      GetBikerAuthenticationStateUsecase getBikerAuthenticationStateUsecase) {
    // Passes every argument through unchanged, so any null a provider returned reaches the view
    // model constructor as is.
    return new HomeViewModel(orderRepository, eventLogger, userRepository, userManager, setBikerStatusUsecase, getBikerStatusFlowUsecase, getUnseenMessagesCountUsecase, updateUnseenMessagesCountUsecase, manualRefreshUsecase, getQuestsNotifyTripUsecase, getBikerAuthenticationStateUsecase);
  }
}
