/*
 * Produces an OnDutyGroupsStorage from Retrofit by delegating to OnDutyGroupsRepoModule. The
 * factory holds only a Retrofit provider, which it reads on each get() before calling the static
 * provide method. That method throws a NullPointerException through
 * Preconditions.checkNotNullFromProvides if the module returns null, so no null storage leaves
 * this class.
 */
package ch.galvonix.insta.app.di.module.repo.ondutygroups;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.data.repo.ondutygroups.OnDutyGroupsStorage;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnDutyGroupsRepoModule_ProvideOnDutyGroupsStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<OnDutyGroupsStorage> {
  /**
   * The only state of the factory. It is set once in the constructor and then only read.
   */
  private final Provider<Retrofit> retrofitProvider;

  public OnDutyGroupsRepoModule_ProvideOnDutyGroupsStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnDutyGroupsStorage get() {
    // Retrofit is obtained here rather than at construction, so an unready Retrofit binding only
    // matters once a storage is actually requested.
    return provideOnDutyGroupsStorage$SGUARD_v_2_32_1_SGUARDRelease(retrofitProvider.get());
  }

  public static OnDutyGroupsRepoModule_ProvideOnDutyGroupsStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OnDutyGroupsRepoModule_ProvideOnDutyGroupsStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory(retrofitProvider);
  }

  /**
   * Callers holding a Retrofit can call this directly. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static OnDutyGroupsStorage provideOnDutyGroupsStorage$SGUARD_v_2_32_1_SGUARDRelease(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(OnDutyGroupsRepoModule.provideOnDutyGroupsStorage$SGUARD_v_2_32_1_SGUARDRelease(retrofit));
  }
}
