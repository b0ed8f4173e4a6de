/*
 * Creates a SessionStorage from a Retrofit: get pulls a Retrofit from its provider and passes it
 * to the static provide method of SessionRepoModule. This is the same path that the on-duty
 * requests storage factory follows with its own module.
 */
package ch.galvonix.insta.di.module.repo.session;

import ch.galvonix.insta.repo.session.SessionStorage;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class SessionRepoModule_ProvideSessionStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory implements Provider<SessionStorage> {
  private final Provider<Retrofit> retrofitProvider;

  public SessionRepoModule_ProvideSessionStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SessionStorage get() {
    return provideSessionStorage$SGUARD_v_2_26_1_SGUARDRelease(retrofitProvider.get());
  }

  public static SessionRepoModule_ProvideSessionStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SessionRepoModule_ProvideSessionStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory(retrofitProvider);
  }

  public static SessionStorage provideSessionStorage$SGUARD_v_2_26_1_SGUARDRelease(Retrofit retrofit) {
    // Rejects a null from the module with a NullPointerException carrying this message, so a
    // returned SessionStorage is never null.
    return Preconditions.checkNotNull(SessionRepoModule.provideSessionStorage$SGUARD_v_2_26_1_SGUARDRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
