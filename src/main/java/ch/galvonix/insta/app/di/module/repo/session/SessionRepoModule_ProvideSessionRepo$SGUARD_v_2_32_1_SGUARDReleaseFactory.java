/*
 * Supplies a SessionRepo to Dagger. get() pulls a SessionStorage from the injected provider and
 * passes it to the static method on SessionRepoModule, and a null result is rejected. No result is
 * kept between calls.
 */
package ch.galvonix.insta.app.di.module.repo.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ch.galvonix.insta.data.repo.session.SessionStorage;
import ch.galvonix.insta.domain.repo.session.SessionRepo;

import javax.inject.Provider;

public final class SessionRepoModule_ProvideSessionRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory
    implements Factory<SessionRepo> {
  private final Provider<SessionStorage> sessionStorageProvider;

  public SessionRepoModule_ProvideSessionRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<SessionStorage> sessionStorageProvider) {
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public SessionRepo get() {
    return provideSessionRepo$SGUARD_v_2_32_1_SGUARDRelease(sessionStorageProvider.get());
  }

  /**
   * create() does the same as the constructor: it only wraps the given provider and does not call
   * it yet.
   */
  public static SessionRepoModule_ProvideSessionRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<SessionStorage> sessionStorageProvider) {
    return new SessionRepoModule_ProvideSessionRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory(sessionStorageProvider);
  }

  public static SessionRepo provideSessionRepo$SGUARD_v_2_32_1_SGUARDRelease(
      SessionStorage sessionStorage) {
    return Preconditions.checkNotNullFromProvides(
        SessionRepoModule.provideSessionRepo$SGUARD_v_2_32_1_SGUARDRelease(sessionStorage));
  }
}
