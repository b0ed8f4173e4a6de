/*
 * Supplies the lone-worker GPS test presenter. A Provider of PreferencesHelper is captured at
 * construction, and each get() resolves it and passes the helper to LoneWorkerModule's static
 * provide method, which throws if that method returns null.
 */
package ch.galvonix.insta.app.di.module.screens.loneworker;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.data.prefs.PreferencesHelper;
import ch.galvonix.insta.app.screens.loneworker.tests.gps.presenter.LoneWorkerGpsTestMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.gps.presenter.LoneWorkerGpsTestMvpView;

import javax.inject.Provider;

public final class LoneWorkerModule_ProvideLoneWorkerGpsTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<LoneWorkerGpsTestMvpPresenter<LoneWorkerGpsTestMvpView>> {
  /**
   * Resolved lazily in get(), not in the constructor.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public LoneWorkerModule_ProvideLoneWorkerGpsTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public LoneWorkerGpsTestMvpPresenter<LoneWorkerGpsTestMvpView> get() {
    // No caching happens here: every get() asks the provider again and calls the module method
    // again.
    return provideLoneWorkerGpsTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(preferencesHelperProvider.get());
  }

  public static LoneWorkerModule_ProvideLoneWorkerGpsTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new LoneWorkerModule_ProvideLoneWorkerGpsTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(preferencesHelperProvider);
  }

  /**
   * Usable without a factory when a PreferencesHelper is already at hand; the same null check
   * applies.
   */
  public static LoneWorkerGpsTestMvpPresenter<LoneWorkerGpsTestMvpView> provideLoneWorkerGpsTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(
      PreferencesHelper preferencesHelper) {
    return Preconditions.checkNotNullFromProvides(LoneWorkerModule.provideLoneWorkerGpsTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(preferencesHelper));
  }
}
