/*
 * Produces DashboardViewModel instances for Dagger from five providers: the user repository, the
 * user manager and three use cases for unseen-message and quest counts. The providers are stored
 * at construction and asked for values only in get, so each get builds a new view model from
 * whatever the providers return at that moment. newInstance holds the constructor call and passes
 * the arguments in the constructor's order.
 */
package com.syvarex.express.ui.dashboard;

import com.syvarex.express.manager.UserManager;
import com.syvarex.express.repository.UserRepository;
import com.syvarex.express.ui.messagebox.domain.usecase.GetUnseenMessagesCountUsecase;
import com.syvarex.express.ui.messagebox.domain.usecase.UpdateUnseenMessagesCountUsecase;
import com.syvarex.express.ui.quest.domain.usecase.GetQuestCountUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * Each provider is read only inside get, so the graph can be built before these dependencies
   * exist.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<GetUnseenMessagesCountUsecase> getUnseenMessagesCountUsecaseProvider;

  private final Provider<UpdateUnseenMessagesCountUsecase> updateUnseenMessagesCountUsecaseProvider;

  private final Provider<GetQuestCountUsecase> getQuestCountUsecaseProvider;

  public DashboardViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<GetUnseenMessagesCountUsecase> getUnseenMessagesCountUsecaseProvider,
      Provider<UpdateUnseenMessagesCountUsecase> updateUnseenMessagesCountUsecaseProvider,
      Provider<GetQuestCountUsecase> getQuestCountUsecaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.getUnseenMessagesCountUsecaseProvider = getUnseenMessagesCountUsecaseProvider;
    this.updateUnseenMessagesCountUsecaseProvider = updateUnseenMessagesCountUsecaseProvider;
    this.getQuestCountUsecaseProvider = getQuestCountUsecaseProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Providers are queried left to right in constructor order; if any of them throws, no view
    // model is created.
    return newInstance(userRepositoryProvider.get(), userManagerProvider.get(), getUnseenMessagesCountUsecaseProvider.get(), updateUnseenMessagesCountUsecaseProvider.get(), getQuestCountUsecaseProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor; it caches nothing, so each call returns a
   * separate factory.
   */
  public static DashboardViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<GetUnseenMessagesCountUsecase> getUnseenMessagesCountUsecaseProvider,
      Provider<UpdateUnseenMessagesCountUsecase> updateUnseenMessagesCountUsecaseProvider,
      Provider<GetQuestCountUsecase> getQuestCountUsecaseProvider) {
    return new DashboardViewModel_Factory(userRepositoryProvider, userManagerProvider, getUnseenMessagesCountUsecaseProvider, updateUnseenMessagesCountUsecaseProvider, getQuestCountUsecaseProvider);
  }

  /**
   * Lets a caller that already holds all five dependencies build the view model directly, without
   * going through providers.
   */
  public static DashboardViewModel newInstance(UserRepository userRepository,
      UserManager userManager, GetUnseenMessagesCountUsecase getUnseenMessagesCountUsecase,
      UpdateUnseenMessagesCountUsecase updateUnseenMessagesCountUsecase,
      GetQuestCountUsecase getQuestCountUsecase) {
    return new DashboardViewModel(userRepository, userManager, getUnseenMessagesCountUsecase, updateUnseenMessagesCountUsecase, getQuestCountUsecase);
  }
}
