/*
 * Fills the boxStore field of an already-created ActivityRecognitionService. It takes the value
 * from the provider each time injectMembers runs and assigns it through injectBoxStore.
 */
package com.syvarex.express.service;

import dagger.MembersInjector;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ActivityRecognitionService_MembersInjector implements MembersInjector<ActivityRecognitionService> {
  private final Provider<BoxStore> boxStoreProvider;

  public ActivityRecognitionService_MembersInjector(Provider<BoxStore> boxStoreProvider) {
    this.boxStoreProvider = boxStoreProvider;
  }

  public static MembersInjector<ActivityRecognitionService> create(
      Provider<BoxStore> boxStoreProvider) {
    return new ActivityRecognitionService_MembersInjector(boxStoreProvider);
  }

  @Override
  public void injectMembers(ActivityRecognitionService instance) {
    injectBoxStore(instance, boxStoreProvider.get());
  }

  /**
   * Assigns the field directly, so boxStore must be reachable from this package. Calling it again
   * replaces any earlier value.
   */
  public static void injectBoxStore(ActivityRecognitionService instance, BoxStore boxStore) {
    instance.boxStore = boxStore;
  }
}
