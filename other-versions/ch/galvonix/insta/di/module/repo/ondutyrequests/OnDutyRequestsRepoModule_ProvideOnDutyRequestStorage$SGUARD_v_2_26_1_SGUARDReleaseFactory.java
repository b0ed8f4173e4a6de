/*
 * Turns a Retrofit into an OnDutyRequestsStorage: get pulls a Retrofit from the held provider and
 * passes it to the static provide method of OnDutyRequestsRepoModule. Nothing is cached here, so
 * every get call asks the provider again and builds anew through the module.
 */
package ch.galvonix.insta.di.module.repo.ondutyrequests;

import ch.galvonix.insta.repo.ondutyrequests.OnDutyRequestsStorage;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class OnDutyRequestsRepoModule_ProvideOnDutyRequestStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory implements Provider<OnDutyRequestsStorage> {
  private final Provider<Retrofit> retrofitProvider;

  public OnDutyRequestsRepoModule_ProvideOnDutyRequestStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnDutyRequestsStorage get() {
    return provideOnDutyRequestStorage$SGUARD_v_2_26_1_SGUARDRelease(retrofitProvider.get());
  }

  public static OnDutyRequestsRepoModule_ProvideOnDutyRequestStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OnDutyRequestsRepoModule_ProvideOnDutyRequestStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory(retrofitProvider);
  }

  public static OnDutyRequestsStorage provideOnDutyRequestStorage$SGUARD_v_2_26_1_SGUARDRelease(Retrofit retrofit) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive a null storage.
    return Preconditions.checkNotNull(OnDutyRequestsRepoModule.provideOnDutyRequestStorage$SGUARD_v_2_26_1_SGUARDRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
