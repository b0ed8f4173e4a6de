/*
 * Supplies an OnDutyRequestsRepo by passing an OnDutyRequestsStorage to OnDutyRequestsRepoModule.
 * Control runs from get() to the storage provider, then to the static provide method, then to the
 * module. On the way back, Preconditions.checkNotNullFromProvides throws a NullPointerException if
 * the module produced null. The static method can also be called with a storage already in hand,
 * skipping the provider.
 */
package ch.galvonix.insta.app.di.module.repo.ondutyrequests;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.data.repo.ondutyrequests.OnDutyRequestsStorage;
import ch.galvonix.insta.domain.repo.ondutyrequests.OnDutyRequestsRepo;

import javax.inject.Provider;

public final class OnDutyRequestsRepoModule_ProvideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<OnDutyRequestsRepo> {
  /**
   * Queried once per get() call, never at construction.
   */
  private final Provider<OnDutyRequestsStorage> storageProvider;

  public OnDutyRequestsRepoModule_ProvideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<OnDutyRequestsStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public OnDutyRequestsRepo get() {
    // With no field to hold a result, each call may build a new repo, depending on what the module
    // returns.
    return provideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDRelease(storageProvider.get());
  }

  public static OnDutyRequestsRepoModule_ProvideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<OnDutyRequestsStorage> storageProvider) {
    // Same effect as the public constructor: the provider is kept as given and not yet invoked.
    return new OnDutyRequestsRepoModule_ProvideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory(storageProvider);
  }

  /**
   * The module's repo is passed through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static OnDutyRequestsRepo provideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDRelease(
      OnDutyRequestsStorage storage) {
    return Preconditions.checkNotNullFromProvides(OnDutyRequestsRepoModule.provideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDRelease(storage));
  }
}
