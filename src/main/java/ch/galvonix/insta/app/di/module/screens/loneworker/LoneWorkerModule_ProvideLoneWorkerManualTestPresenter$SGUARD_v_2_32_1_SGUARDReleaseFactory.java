/*
 * Supplies the lone-worker manual test presenter. Each get() draws a PreferencesHelper from the
 * stored provider and passes it to LoneWorkerModule's static provide method. A null result from
 * that method raises an exception instead of being returned.
 */
package ch.galvonix.insta.app.di.module.screens.loneworker;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.data.prefs.PreferencesHelper;
import ch.galvonix.insta.app.screens.loneworker.tests.manual.presenter.LoneWorkerManualTestMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.manual.presenter.LoneWorkerManualTestMvpView;

import javax.inject.Provider;

public final class LoneWorkerModule_ProvideLoneWorkerManualTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<LoneWorkerManualTestMvpPresenter<LoneWorkerManualTestMvpView>> {
  /**
   * Set once in the constructor; the helper itself is only fetched inside get().
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public LoneWorkerModule_ProvideLoneWorkerManualTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public LoneWorkerManualTestMvpPresenter<LoneWorkerManualTestMvpView> get() {
    return provideLoneWorkerManualTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(preferencesHelperProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the holder-based create() of the Dialogs factory,
   * because this one stores a provider.
   */
  public static LoneWorkerModule_ProvideLoneWorkerManualTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new LoneWorkerModule_ProvideLoneWorkerManualTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(preferencesHelperProvider);
  }

  public static LoneWorkerManualTestMvpPresenter<LoneWorkerManualTestMvpView> provideLoneWorkerManualTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(
      PreferencesHelper preferencesHelper) {
    // A null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(LoneWorkerModule.provideLoneWorkerManualTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(preferencesHelper));
  }
}
