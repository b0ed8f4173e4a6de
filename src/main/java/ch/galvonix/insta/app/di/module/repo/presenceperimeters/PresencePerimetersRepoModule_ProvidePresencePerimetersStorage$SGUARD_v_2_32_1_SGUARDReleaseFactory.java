/*
 * Supplies a PresencePerimetersStorage built from Retrofit. get() asks the Retrofit provider for
 * its instance and passes it to the static provider method on PresencePerimetersRepoModule, whose
 * result must be non-null. This class stores no result, so every get() call repeats both steps.
 */
package ch.galvonix.insta.app.di.module.repo.presenceperimeters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ch.galvonix.insta.data.repo.presenceperimeters.PresencePerimetersStorage;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PresencePerimetersRepoModule_ProvidePresencePerimetersStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory
    implements Factory<PresencePerimetersStorage> {
  private final Provider<Retrofit> retrofitProvider;

  public PresencePerimetersRepoModule_ProvidePresencePerimetersStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PresencePerimetersStorage get() {
    return providePresencePerimetersStorage$SGUARD_v_2_32_1_SGUARDRelease(retrofitProvider.get());
  }

  public static PresencePerimetersRepoModule_ProvidePresencePerimetersStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PresencePerimetersRepoModule_ProvidePresencePerimetersStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory(
        retrofitProvider);
  }

  public static PresencePerimetersStorage providePresencePerimetersStorage$SGUARD_v_2_32_1_SGUARDRelease(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing storage fails here instead of at a later use site.
    return Preconditions.checkNotNullFromProvides(
        PresencePerimetersRepoModule.providePresencePerimetersStorage$SGUARD_v_2_32_1_SGUARDRelease(retrofit));
  }
}
