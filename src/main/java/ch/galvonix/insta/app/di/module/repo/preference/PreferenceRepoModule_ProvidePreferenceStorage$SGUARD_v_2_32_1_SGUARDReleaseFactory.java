package ch.galvonix.insta.app.di.module.repo.preference;

import P.b_2;
import P.c;

import ch.galvonix.insta.app.data.prefs.PreferencesHelper;
import ch.galvonix.insta.data.repo.preference.PreferenceStorage;

import javax.inject.Provider;

/**
 * Turns the PreferencesHelper supplied by the provider into a PreferenceStorage through the
 * module.
 */
public final class PreferenceRepoModule_ProvidePreferenceStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory implements c {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public PreferenceRepoModule_ProvidePreferenceStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public PreferenceStorage get() {
    // The helper is requested on each call and nothing is cached here, so any reuse depends on the
    // provider's binding.
    return providePreferenceStorage$SGUARD_v_2_32_1_SGUARDRelease(preferencesHelperProvider.get());
  }

  public static PreferenceRepoModule_ProvidePreferenceStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new PreferenceRepoModule_ProvidePreferenceStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory(preferencesHelperProvider);
  }

  /**
   * Callable directly with a helper. The module's result passes through b_2.d.
   */
  public static PreferenceStorage providePreferenceStorage$SGUARD_v_2_32_1_SGUARDRelease(
      PreferencesHelper preferencesHelper) {
    return b_2.d(PreferenceRepoModule.providePreferenceStorage$SGUARD_v_2_32_1_SGUARDRelease(preferencesHelper));
  }
}
