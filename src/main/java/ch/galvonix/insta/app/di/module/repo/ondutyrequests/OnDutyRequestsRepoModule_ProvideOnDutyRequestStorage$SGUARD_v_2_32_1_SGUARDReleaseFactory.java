/*
 * Creates an OnDutyRequestsStorage from Retrofit for injection, with OnDutyRequestsRepoModule
 * doing the building. get() takes Retrofit from its provider and forwards it to the static provide
 * method. There, a null return from the module is converted into a NullPointerException by
 * Preconditions.checkNotNullFromProvides. The storage type made here is the one the
 * OnDutyRequestsRepo factory in this package takes.
 */
package ch.galvonix.insta.app.di.module.repo.ondutyrequests;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.data.repo.ondutyrequests.OnDutyRequestsStorage;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnDutyRequestsRepoModule_ProvideOnDutyRequestStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<OnDutyRequestsStorage> {
  private final Provider<Retrofit> retrofitProvider;

  public OnDutyRequestsRepoModule_ProvideOnDutyRequestStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    // No call on the provider happens here. Its first use is in get().
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnDutyRequestsStorage get() {
    // Each call goes back to the provider and the module, so this factory itself caches nothing.
    return provideOnDutyRequestStorage$SGUARD_v_2_32_1_SGUARDRelease(retrofitProvider.get());
  }

  public static OnDutyRequestsRepoModule_ProvideOnDutyRequestStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OnDutyRequestsRepoModule_ProvideOnDutyRequestStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory(retrofitProvider);
  }

  /**
   * Direct route for callers that already have a Retrofit. The module's result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static OnDutyRequestsStorage provideOnDutyRequestStorage$SGUARD_v_2_32_1_SGUARDRelease(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(OnDutyRequestsRepoModule.provideOnDutyRequestStorage$SGUARD_v_2_32_1_SGUARDRelease(retrofit));
  }
}
