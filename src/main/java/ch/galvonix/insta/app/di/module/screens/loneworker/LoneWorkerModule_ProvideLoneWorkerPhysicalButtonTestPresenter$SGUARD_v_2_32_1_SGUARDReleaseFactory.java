/*
 * Builds the physical-button test presenter for the graph from a single PreferencesHelper. get()
 * resolves the helper from the stored provider at call time. The static provide method then hands
 * the helper to LoneWorkerModule and checks the returned presenter for null. The factory keeps no
 * other state, so every get() call runs the module method again.
 */
package ch.galvonix.insta.app.di.module.screens.loneworker;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.data.prefs.PreferencesHelper;
import ch.galvonix.insta.app.screens.loneworker.tests.physicalbutton.presenter.LoneWorkerPhysicalButtonTestMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.physicalbutton.presenter.LoneWorkerPhysicalButtonTestMvpView;

import javax.inject.Provider;

public final class LoneWorkerModule_ProvideLoneWorkerPhysicalButtonTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<LoneWorkerPhysicalButtonTestMvpPresenter<LoneWorkerPhysicalButtonTestMvpView>> {
  /**
   * The constructor never touches this provider. The helper is resolved only inside get(), so
   * creating the factory starts no work in that provider.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public LoneWorkerModule_ProvideLoneWorkerPhysicalButtonTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public LoneWorkerPhysicalButtonTestMvpPresenter<LoneWorkerPhysicalButtonTestMvpView> get() {
    return provideLoneWorkerPhysicalButtonTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(preferencesHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same single provider.
   */
  public static LoneWorkerModule_ProvideLoneWorkerPhysicalButtonTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new LoneWorkerModule_ProvideLoneWorkerPhysicalButtonTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(preferencesHelperProvider);
  }

  /**
   * A null presenter from LoneWorkerModule fails here with NullPointerException instead of
   * reaching the caller.
   */
  public static LoneWorkerPhysicalButtonTestMvpPresenter<LoneWorkerPhysicalButtonTestMvpView> provideLoneWorkerPhysicalButtonTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(
      PreferencesHelper preferencesHelper) {
    return Preconditions.checkNotNull(LoneWorkerModule.provideLoneWorkerPhysicalButtonTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(preferencesHelper));
  }
}
