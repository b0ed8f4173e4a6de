/*
 * Supplies a PresenceMvpPresenter to a Dagger graph from a single Provider of PresencePresenter.
 * Each get() asks that Provider for a value, passes it to PresenceActivityModule's static provider
 * method and null-checks the result.
 */
package ch.galvonix.insta.app.di.module.screens.presence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ch.galvonix.insta.app.screens.presence.PresenceMvpPresenter;
import ch.galvonix.insta.app.screens.presence.PresenceMvpView;
import ch.galvonix.insta.app.screens.presence.PresencePresenter;

import javax.inject.Provider;

public final class PresenceActivityModule_ProvidePresenceMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory
    implements Factory<PresenceMvpPresenter<PresenceMvpView>> {
  private final Provider<PresencePresenter<PresenceMvpView>> presenterProvider;

  public PresenceActivityModule_ProvidePresenceMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<PresencePresenter<PresenceMvpView>> presenterProvider) {
    // Only stored here; the PresencePresenter is not requested until get().
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenceMvpPresenter<PresenceMvpView> get() {
    // Nothing is cached, so every call asks presenterProvider again, and whether two calls yield
    // the same presenter depends on that Provider.
    return providePresenceMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(presenterProvider.get());
  }

  public static PresenceActivityModule_ProvidePresenceMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory
      create(
          Provider<PresencePresenter<PresenceMvpView>> presenterProvider) {
    return new PresenceActivityModule_ProvidePresenceMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
        presenterProvider);
  }

  /**
   * Calls the module's provider method and rejects a null result.
   */
  public static PresenceMvpPresenter<PresenceMvpView>
      providePresenceMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(
          PresencePresenter<PresenceMvpView> presenter) {
    // If the module method returns null, the NullPointerException is thrown from here.
    return Preconditions.checkNotNullFromProvides(
        PresenceActivityModule.providePresenceMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(presenter));
  }
}
