/*
 * Supplies an OnDutyGroupsStorage by taking a Retrofit instance from the injected provider and
 * passing it to OnDutyGroupsRepoModule's static method. The result is checked for null before it
 * is returned.
 */
package ch.galvonix.insta.di.module.repo.ondutygroups;

import static dagger.internal.Preconditions.checkNotNull;

import ch.galvonix.insta.repo.ondutygroups.OnDutyGroupsStorage;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnDutyGroupsRepoModule_ProvideOnDutyGroupsStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory implements Provider<OnDutyGroupsStorage> {
  /**
   * Retrofit is fetched from this provider on every get() call, not when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public OnDutyGroupsRepoModule_ProvideOnDutyGroupsStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnDutyGroupsStorage get() {
    // Whether the storage is shared between calls depends on the module and on how this provider
    // is scoped, not on this class.
    return provideOnDutyGroupsStorage$SGUARD_v_2_26_1_SGUARDRelease(retrofitProvider.get());
  }

  public static OnDutyGroupsRepoModule_ProvideOnDutyGroupsStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OnDutyGroupsRepoModule_ProvideOnDutyGroupsStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory(retrofitProvider);
  }

  public static OnDutyGroupsStorage provideOnDutyGroupsStorage$SGUARD_v_2_26_1_SGUARDRelease(Retrofit retrofit) {
    // Throws a NullPointerException with this message if the module returns null storage.
    return checkNotNull(OnDutyGroupsRepoModule.provideOnDutyGroupsStorage$SGUARD_v_2_26_1_SGUARDRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
