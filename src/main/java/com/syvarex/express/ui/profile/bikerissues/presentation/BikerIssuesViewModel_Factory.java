/*
 * Creates BikerIssuesViewModel instances from three dependencies: a UserRepository, the
 * last-delivered-trip-issue use case and the NFC-after-delivery use case. The providers are only
 * stored until get() is called. get() then reads all three and passes them to newInstance in
 * constructor order. The constructor and create() build the same factory, and newInstance is the
 * direct path when the three values are already held.
 */
package com.syvarex.express.ui.profile.bikerissues.presentation;

import com.syvarex.express.repository.UserRepository;
import com.syvarex.express.ui.profile.bikerissues.domain.GetLastDeliveredTripIssueUsecase;
import com.syvarex.express.ui.transactiondetail.domain.NFCAfterDeliveryUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BikerIssuesViewModel_Factory implements Factory<BikerIssuesViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetLastDeliveredTripIssueUsecase> getLastDeliveredTripIssueUsecaseProvider;

  private final Provider<NFCAfterDeliveryUsecase> nfcAfterDeliveryUsecaseProvider;

  public BikerIssuesViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GetLastDeliveredTripIssueUsecase> getLastDeliveredTripIssueUsecaseProvider,
      Provider<NFCAfterDeliveryUsecase> nfcAfterDeliveryUsecaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getLastDeliveredTripIssueUsecaseProvider = getLastDeliveredTripIssueUsecaseProvider;
    this.nfcAfterDeliveryUsecaseProvider = nfcAfterDeliveryUsecaseProvider;
  }

  @Override
  public BikerIssuesViewModel get() {
    // Every get() queries each provider again and returns a new view model, so two calls never
    // share a view model instance even if the providers return shared dependencies.
    return newInstance(userRepositoryProvider.get(), getLastDeliveredTripIssueUsecaseProvider.get(), nfcAfterDeliveryUsecaseProvider.get());
  }

  public static BikerIssuesViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetLastDeliveredTripIssueUsecase> getLastDeliveredTripIssueUsecaseProvider,
      Provider<NFCAfterDeliveryUsecase> nfcAfterDeliveryUsecaseProvider) {
    return new BikerIssuesViewModel_Factory(userRepositoryProvider, getLastDeliveredTripIssueUsecaseProvider, nfcAfterDeliveryUsecaseProvider);
  }

  public static BikerIssuesViewModel newInstance(UserRepository userRepository,
      GetLastDeliveredTripIssueUsecase getLastDeliveredTripIssueUsecase,
      NFCAfterDeliveryUsecase nfcAfterDeliveryUsecase) {
    // Argument order here must match the BikerIssuesViewModel constructor, because the repository
    // and the two use cases are distinct types passed positionally.
    return new BikerIssuesViewModel(userRepository, getLastDeliveredTripIssueUsecase, nfcAfterDeliveryUsecase);
  }
}
