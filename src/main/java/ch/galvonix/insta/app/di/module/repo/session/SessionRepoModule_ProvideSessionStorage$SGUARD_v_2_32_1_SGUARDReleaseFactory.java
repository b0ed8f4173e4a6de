/*
 * Supplies a SessionStorage. get() takes Retrofit from its provider and passes it to the static
 * method on SessionRepoModule, and the result must be non-null. This class keeps nothing between
 * calls.
 */
package ch.galvonix.insta.app.di.module.repo.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ch.galvonix.insta.data.repo.session.SessionStorage;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SessionRepoModule_ProvideSessionStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory
    implements Factory<SessionStorage> {
  private final Provider<Retrofit> retrofitProvider;

  public SessionRepoModule_ProvideSessionStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SessionStorage get() {
    // Retrofit comes from the provider on every call, and any exception thrown while obtaining it
    // propagates out of get() unchanged.
    return provideSessionStorage$SGUARD_v_2_32_1_SGUARDRelease(retrofitProvider.get());
  }

  public static SessionRepoModule_ProvideSessionStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SessionRepoModule_ProvideSessionStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory(retrofitProvider);
  }

  public static SessionStorage provideSessionStorage$SGUARD_v_2_32_1_SGUARDRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        SessionRepoModule.provideSessionStorage$SGUARD_v_2_32_1_SGUARDRelease(retrofit));
  }
}
