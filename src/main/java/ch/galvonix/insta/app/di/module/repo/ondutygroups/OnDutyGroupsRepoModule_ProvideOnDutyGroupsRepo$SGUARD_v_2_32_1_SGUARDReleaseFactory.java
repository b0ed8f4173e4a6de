/*
 * Yields an OnDutyGroupsRepo by passing an OnDutyGroupsStorage to OnDutyGroupsRepoModule. The
 * storage comes from the provider given at construction and is fetched only when get() runs. The
 * static provide method is the single route to the module, and it refuses a null repo by throwing
 * from Preconditions.checkNotNullFromProvides.
 */
package ch.galvonix.insta.app.di.module.repo.ondutygroups;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.data.repo.ondutygroups.OnDutyGroupsStorage;
import ch.galvonix.insta.domain.repo.ondutygroups.OnDutyGroupsRepo;

import javax.inject.Provider;

public final class OnDutyGroupsRepoModule_ProvideOnDutyGroupsRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<OnDutyGroupsRepo> {
  /**
   * Stored without a null check, so a null provider would only fail with a NullPointerException on
   * the first get().
   */
  private final Provider<OnDutyGroupsStorage> storageProvider;

  public OnDutyGroupsRepoModule_ProvideOnDutyGroupsRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<OnDutyGroupsStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public OnDutyGroupsRepo get() {
    // Repeating this call repeats both lookups. Whether callers see one shared repo therefore
    // depends on the provider and the module, not on this class.
    return provideOnDutyGroupsRepo$SGUARD_v_2_32_1_SGUARDRelease(storageProvider.get());
  }

  public static OnDutyGroupsRepoModule_ProvideOnDutyGroupsRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<OnDutyGroupsStorage> storageProvider) {
    return new OnDutyGroupsRepoModule_ProvideOnDutyGroupsRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory(storageProvider);
  }

  /**
   * Usable without a Provider when a storage is already at hand. The module's result is returned
   * through Preconditions.checkNotNullFromProvides.
   */
  public static OnDutyGroupsRepo provideOnDutyGroupsRepo$SGUARD_v_2_32_1_SGUARDRelease(
      OnDutyGroupsStorage storage) {
    return Preconditions.checkNotNullFromProvides(OnDutyGroupsRepoModule.provideOnDutyGroupsRepo$SGUARD_v_2_32_1_SGUARDRelease(storage));
  }
}
