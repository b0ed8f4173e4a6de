/*
 * Supplies a PresenceRequestsStorage from a Retrofit instance. get() takes Retrofit from its
 * provider and passes it to the static method on PresenceRequestsRepoModule, and the result must
 * be non-null. This class keeps no state besides the provider.
 */
package ch.galvonix.insta.app.di.module.repo.presencerequests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ch.galvonix.insta.data.repo.presencerequests.PresenceRequestsStorage;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PresenceRequestsRepoModule_ProvidePresenceRequestsStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory
    implements Factory<PresenceRequestsStorage> {
  /**
   * A provider is held instead of a Retrofit object, so Retrofit is obtained on each get() call,
   * and its own binding decides whether the instance is shared.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PresenceRequestsRepoModule_ProvidePresenceRequestsStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PresenceRequestsStorage get() {
    return providePresenceRequestsStorage$SGUARD_v_2_32_1_SGUARDRelease(retrofitProvider.get());
  }

  public static PresenceRequestsRepoModule_ProvidePresenceRequestsStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PresenceRequestsRepoModule_ProvidePresenceRequestsStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory(
        retrofitProvider);
  }

  public static PresenceRequestsStorage providePresenceRequestsStorage$SGUARD_v_2_32_1_SGUARDRelease(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        PresenceRequestsRepoModule.providePresenceRequestsStorage$SGUARD_v_2_32_1_SGUARDRelease(retrofit));
  }
}
