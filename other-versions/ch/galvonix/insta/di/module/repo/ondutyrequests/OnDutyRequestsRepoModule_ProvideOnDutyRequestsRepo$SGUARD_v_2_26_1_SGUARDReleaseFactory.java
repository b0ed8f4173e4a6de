/*
 * Builds an OnDutyRequestsRepo from an OnDutyRequestsStorage: get fetches the storage from its
 * provider, then hands it to the static provide method of OnDutyRequestsRepoModule. Each get
 * repeats both steps, so whether the repo or the storage is shared depends only on the provider
 * given to create or to the constructor.
 */
package ch.galvonix.insta.di.module.repo.ondutyrequests;

import ch.galvonix.insta.repo.ondutyrequests.OnDutyRequestsRepo;
import ch.galvonix.insta.repo.ondutyrequests.OnDutyRequestsStorage;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class OnDutyRequestsRepoModule_ProvideOnDutyRequestsRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory implements Provider<OnDutyRequestsRepo> {
  private final Provider<OnDutyRequestsStorage> storageProvider;

  public OnDutyRequestsRepoModule_ProvideOnDutyRequestsRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory(
      Provider<OnDutyRequestsStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public OnDutyRequestsRepo get() {
    return provideOnDutyRequestsRepo$SGUARD_v_2_26_1_SGUARDRelease(storageProvider.get());
  }

  public static OnDutyRequestsRepoModule_ProvideOnDutyRequestsRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory create(
      Provider<OnDutyRequestsStorage> storageProvider) {
    return new OnDutyRequestsRepoModule_ProvideOnDutyRequestsRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory(storageProvider);
  }

  /**
   * Lets a caller that already holds a storage build a repo without a provider; a null from the
   * module raises a NullPointerException with the message below.
   */
  public static OnDutyRequestsRepo provideOnDutyRequestsRepo$SGUARD_v_2_26_1_SGUARDRelease(OnDutyRequestsStorage storage) {
    return Preconditions.checkNotNull(OnDutyRequestsRepoModule.provideOnDutyRequestsRepo$SGUARD_v_2_26_1_SGUARDRelease(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
