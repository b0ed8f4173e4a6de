package ch.galvonix.insta.app.di.module.repo.ondutyrequests;

import P.b_2;
import P.c;

import ch.galvonix.insta.data.repo.ondutyrequests.OnDutyRequestsStorage;
import ch.galvonix.insta.domain.repo.ondutyrequests.OnDutyRequestsRepo;

import javax.inject.Provider;

/**
 * Feeds OnDutyRequestsStorage from the provider into the module to produce OnDutyRequestsRepo.
 */
public final class OnDutyRequestsRepoModule_ProvideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory implements c {
  private final Provider<OnDutyRequestsStorage> storageProvider;

  public OnDutyRequestsRepoModule_ProvideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<OnDutyRequestsStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public OnDutyRequestsRepo get() {
    // Storage is fetched per call, so two calls mean two module invocations. Sharing one storage
    // relies on the provider's binding.
    return provideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDRelease(storageProvider.get());
  }

  public static OnDutyRequestsRepoModule_ProvideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<OnDutyRequestsStorage> storageProvider) {
    return new OnDutyRequestsRepoModule_ProvideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory(storageProvider);
  }

  /**
   * The module's repo is passed through b_2.d before it is returned.
   */
  public static OnDutyRequestsRepo provideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDRelease(
      OnDutyRequestsStorage storage) {
    return b_2.d(OnDutyRequestsRepoModule.provideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDRelease(storage));
  }
}
