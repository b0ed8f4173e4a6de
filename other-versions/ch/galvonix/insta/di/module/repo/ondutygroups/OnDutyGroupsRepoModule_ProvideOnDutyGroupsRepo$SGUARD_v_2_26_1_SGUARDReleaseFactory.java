/*
 * Supplies an OnDutyGroupsRepo built from an OnDutyGroupsStorage through OnDutyGroupsRepoModule's
 * static method. The storage type it consumes matches what the storage factory in this package
 * supplies. The storage is resolved at each get(), and the repo returned by the module is checked
 * for null.
 */
package ch.galvonix.insta.di.module.repo.ondutygroups;

import static dagger.internal.Preconditions.checkNotNull;

import ch.galvonix.insta.repo.ondutygroups.OnDutyGroupsRepo;
import ch.galvonix.insta.repo.ondutygroups.OnDutyGroupsStorage;

import javax.inject.Provider;

public final class OnDutyGroupsRepoModule_ProvideOnDutyGroupsRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory implements Provider<OnDutyGroupsRepo> {
  /**
   * Stored unresolved; it is asked for a storage only when get() runs.
   */
  private final Provider<OnDutyGroupsStorage> storageProvider;

  public OnDutyGroupsRepoModule_ProvideOnDutyGroupsRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory(
      Provider<OnDutyGroupsStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public OnDutyGroupsRepo get() {
    // Uses the static method so the direct path and the injected path share the same null check.
    return provideOnDutyGroupsRepo$SGUARD_v_2_26_1_SGUARDRelease(storageProvider.get());
  }

  public static OnDutyGroupsRepoModule_ProvideOnDutyGroupsRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory create(
      Provider<OnDutyGroupsStorage> storageProvider) {
    return new OnDutyGroupsRepoModule_ProvideOnDutyGroupsRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory(storageProvider);
  }

  public static OnDutyGroupsRepo provideOnDutyGroupsRepo$SGUARD_v_2_26_1_SGUARDRelease(OnDutyGroupsStorage storage) {
    // A null repo from the module raises a NullPointerException with this message rather than
    // being handed on.
    return checkNotNull(OnDutyGroupsRepoModule.provideOnDutyGroupsRepo$SGUARD_v_2_26_1_SGUARDRelease(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
