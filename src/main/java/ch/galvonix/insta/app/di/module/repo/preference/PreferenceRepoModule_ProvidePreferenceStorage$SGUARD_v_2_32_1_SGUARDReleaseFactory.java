/*
 * Builds a PreferenceStorage from a PreferencesHelper by delegating to PreferenceRepoModule. get()
 * obtains the helper from the provider and passes it to the static provide method. That method
 * calls the module and throws a NullPointerException through
 * Preconditions.checkNotNullFromProvides when the module returns null. The storage type produced
 * here is the input the PreferenceRepo factory in this package expects.
 */
package ch.galvonix.insta.app.di.module.repo.preference;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.data.prefs.PreferencesHelper;
import ch.galvonix.insta.data.repo.preference.PreferenceStorage;

import javax.inject.Provider;

public final class PreferenceRepoModule_ProvidePreferenceStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<PreferenceStorage> {
  /**
   * Kept unresolved until get(), so the helper is only looked up when a storage is requested.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public PreferenceRepoModule_ProvidePreferenceStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public PreferenceStorage get() {
    // No caching: each call fetches the helper and asks the module again.
    return providePreferenceStorage$SGUARD_v_2_32_1_SGUARDRelease(preferencesHelperProvider.get());
  }

  public static PreferenceRepoModule_ProvidePreferenceStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // Wraps the given provider unchanged, without checking it for null.
    return new PreferenceRepoModule_ProvidePreferenceStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory(preferencesHelperProvider);
  }

  /**
   * Callable directly with a helper. The module's result passes through Preconditions.checkNotNullFromProvides.
   */
  public static PreferenceStorage providePreferenceStorage$SGUARD_v_2_32_1_SGUARDRelease(
      PreferencesHelper preferencesHelper) {
    return Preconditions.checkNotNullFromProvides(PreferenceRepoModule.providePreferenceStorage$SGUARD_v_2_32_1_SGUARDRelease(preferencesHelper));
  }
}
