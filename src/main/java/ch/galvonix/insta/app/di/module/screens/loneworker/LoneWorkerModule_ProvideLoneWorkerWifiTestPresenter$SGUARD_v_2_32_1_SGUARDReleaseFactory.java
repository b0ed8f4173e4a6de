/*
 * Creates the Wi-Fi test presenter from a PreferencesHelper. The factory stores the helper's
 * provider and resolves it only when get() runs. It then hands the helper to LoneWorkerModule via
 * the static provide method, which refuses a null presenter.
 */
package ch.galvonix.insta.app.di.module.screens.loneworker;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.data.prefs.PreferencesHelper;
import ch.galvonix.insta.app.screens.loneworker.tests.wifi.presenter.LoneWorkerWifiTestMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.wifi.presenter.LoneWorkerWifiTestMvpView;

import javax.inject.Provider;

public final class LoneWorkerModule_ProvideLoneWorkerWifiTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<LoneWorkerWifiTestMvpPresenter<LoneWorkerWifiTestMvpView>> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public LoneWorkerModule_ProvideLoneWorkerWifiTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public LoneWorkerWifiTestMvpPresenter<LoneWorkerWifiTestMvpView> get() {
    // The helper is fetched fresh for each call, and the module method runs each time.
    return provideLoneWorkerWifiTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(preferencesHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same argument.
   */
  public static LoneWorkerModule_ProvideLoneWorkerWifiTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new LoneWorkerModule_ProvideLoneWorkerWifiTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(preferencesHelperProvider);
  }

  /**
   * Null results from LoneWorkerModule end here as a NullPointerException, so callers never
   * receive a null presenter.
   */
  public static LoneWorkerWifiTestMvpPresenter<LoneWorkerWifiTestMvpView> provideLoneWorkerWifiTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(
      PreferencesHelper preferencesHelper) {
    return Preconditions.checkNotNull(LoneWorkerModule.provideLoneWorkerWifiTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(preferencesHelper));
  }
}
