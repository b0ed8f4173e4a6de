/*
 * Adapts a PreferencesHelper into a PreferenceStorage: get asks the held provider for a helper and
 * passes it to the static provide method of PreferenceRepoModule. The static create method gives
 * the same result as the public constructor, because create only wraps it.
 */
package ch.galvonix.insta.di.module.repo.preference;

import ch.galvonix.insta.data.prefs.PreferencesHelper;
import ch.galvonix.insta.repo.preference.PreferenceStorage;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PreferenceRepoModule_ProvidePreferenceStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory implements Provider<PreferenceStorage> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public PreferenceRepoModule_ProvidePreferenceStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public PreferenceStorage get() {
    // The helper is fetched at call time, so a provider that returns a new helper on each call
    // yields a storage backed by a new helper each time.
    return providePreferenceStorage$SGUARD_v_2_26_1_SGUARDRelease(preferencesHelperProvider.get());
  }

  public static PreferenceRepoModule_ProvidePreferenceStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new PreferenceRepoModule_ProvidePreferenceStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory(preferencesHelperProvider);
  }

  public static PreferenceStorage providePreferenceStorage$SGUARD_v_2_26_1_SGUARDRelease(PreferencesHelper preferencesHelper) {
    return Preconditions.checkNotNull(PreferenceRepoModule.providePreferenceStorage$SGUARD_v_2_26_1_SGUARDRelease(preferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
