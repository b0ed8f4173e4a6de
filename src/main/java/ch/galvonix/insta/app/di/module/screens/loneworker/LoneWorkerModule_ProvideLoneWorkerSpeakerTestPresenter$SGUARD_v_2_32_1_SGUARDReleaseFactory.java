/*
 * Produces the speaker test presenter from a PreferencesHelper. The helper's provider is stored at
 * construction and asked for a value on each get() call. The value goes through the static provide
 * method into LoneWorkerModule, and a null result is rejected before it is returned.
 */
package ch.galvonix.insta.app.di.module.screens.loneworker;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.data.prefs.PreferencesHelper;
import ch.galvonix.insta.app.screens.loneworker.tests.speaker.presenter.LoneWorkerSpeakerTestMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.speaker.presenter.LoneWorkerSpeakerTestMvpView;

import javax.inject.Provider;

public final class LoneWorkerModule_ProvideLoneWorkerSpeakerTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<LoneWorkerSpeakerTestMvpPresenter<LoneWorkerSpeakerTestMvpView>> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public LoneWorkerModule_ProvideLoneWorkerSpeakerTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public LoneWorkerSpeakerTestMvpPresenter<LoneWorkerSpeakerTestMvpView> get() {
    // Performs one helper lookup per call. The presenter returned is whatever the module method
    // builds from that helper, since nothing is cached in this class.
    return provideLoneWorkerSpeakerTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(preferencesHelperProvider.get());
  }

  /**
   * Same effect as calling the constructor with this provider.
   */
  public static LoneWorkerModule_ProvideLoneWorkerSpeakerTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new LoneWorkerModule_ProvideLoneWorkerSpeakerTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(preferencesHelperProvider);
  }

  /**
   * Usable without a factory instance. The null check turns a null module result into a
   * NullPointerException.
   */
  public static LoneWorkerSpeakerTestMvpPresenter<LoneWorkerSpeakerTestMvpView> provideLoneWorkerSpeakerTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(
      PreferencesHelper preferencesHelper) {
    return Preconditions.checkNotNull(LoneWorkerModule.provideLoneWorkerSpeakerTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(preferencesHelper));
  }
}
