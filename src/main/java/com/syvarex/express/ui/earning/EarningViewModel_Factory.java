/*
 * Creates EarningViewModel objects for Dagger from a UserRepository and an
 * NFCAfterDeliveryUsecase. get asks both held Providers for a value on every call and passes them
 * to newInstance, which calls the constructor in the same argument order; create only wraps the
 * two providers.
 */
package com.syvarex.express.ui.earning;

import com.syvarex.express.repository.UserRepository;
import com.syvarex.express.ui.transactiondetail.domain.NFCAfterDeliveryUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarningViewModel_Factory implements Factory<EarningViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NFCAfterDeliveryUsecase> nfcAfterDeliveryUsecaseProvider;

  public EarningViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<NFCAfterDeliveryUsecase> nfcAfterDeliveryUsecaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.nfcAfterDeliveryUsecaseProvider = nfcAfterDeliveryUsecaseProvider;
  }

  @Override
  public EarningViewModel get() {
    // The repository is fetched before the use case, matching the constructor's parameter order,
    // and a new view model is built on every call.
    return newInstance(userRepositoryProvider.get(), nfcAfterDeliveryUsecaseProvider.get());
  }

  public static EarningViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<NFCAfterDeliveryUsecase> nfcAfterDeliveryUsecaseProvider) {
    return new EarningViewModel_Factory(userRepositoryProvider, nfcAfterDeliveryUsecaseProvider);
  }

  public static EarningViewModel newInstance(UserRepository userRepository,
      NFCAfterDeliveryUsecase nfcAfterDeliveryUsecase) {
    return new EarningViewModel(userRepository, nfcAfterDeliveryUsecase);
  }
}
