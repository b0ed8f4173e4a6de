/*
 * Supplies the captcha presenter to the dependency graph. A Provider of PreferencesHelper is
 * captured at construction. Each get() pulls a PreferencesHelper from it and passes it to
 * ScreensModule's static provide method, and a null result is rejected.
 */
package ch.galvonix.insta.app.di.module.screens;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.data.prefs.PreferencesHelper;
import ch.galvonix.insta.app.screens.common.captcha.presenter.CaptchaMvpPresenter;
import ch.galvonix.insta.app.screens.common.captcha.presenter.CaptchaMvpView;

import javax.inject.Provider;

public final class ScreensModule_ProvideCaptchaPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<CaptchaMvpPresenter<CaptchaMvpView>> {
  /**
   * Stored unresolved and called on every get(), so the helper is looked up when a presenter is
   * requested, not when the factory is built.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ScreensModule_ProvideCaptchaPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public CaptchaMvpPresenter<CaptchaMvpView> get() {
    return provideCaptchaPresenter$SGUARD_v_2_32_1_SGUARDRelease(preferencesHelperProvider.get());
  }

  public static ScreensModule_ProvideCaptchaPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ScreensModule_ProvideCaptchaPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(preferencesHelperProvider);
  }

  public static CaptchaMvpPresenter<CaptchaMvpView> provideCaptchaPresenter$SGUARD_v_2_32_1_SGUARDRelease(
      PreferencesHelper preferencesHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this method either returns a non-null presenter or throws.
    return Preconditions.checkNotNullFromProvides(ScreensModule.provideCaptchaPresenter$SGUARD_v_2_32_1_SGUARDRelease(preferencesHelper));
  }
}
