/*
 * Yields a SessionRepo built from a SessionStorage: get fetches the storage from the held provider
 * and hands it to the static provide method of SessionRepoModule. No instance is stored between
 * calls, so each get builds through the module again.
 */
package ch.galvonix.insta.di.module.repo.session;

import ch.galvonix.insta.repo.session.SessionRepo;
import ch.galvonix.insta.repo.session.SessionStorage;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SessionRepoModule_ProvideSessionRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory implements Provider<SessionRepo> {
  private final Provider<SessionStorage> sessionStorageProvider;

  public SessionRepoModule_ProvideSessionRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory(
      Provider<SessionStorage> sessionStorageProvider) {
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public SessionRepo get() {
    return provideSessionRepo$SGUARD_v_2_26_1_SGUARDRelease(sessionStorageProvider.get());
  }

  public static SessionRepoModule_ProvideSessionRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory create(
      Provider<SessionStorage> sessionStorageProvider) {
    return new SessionRepoModule_ProvideSessionRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory(sessionStorageProvider);
  }

  public static SessionRepo provideSessionRepo$SGUARD_v_2_26_1_SGUARDRelease(SessionStorage sessionStorage) {
    // This can be called directly with an existing storage, and checkNotNull throws a
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(SessionRepoModule.provideSessionRepo$SGUARD_v_2_26_1_SGUARDRelease(sessionStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
