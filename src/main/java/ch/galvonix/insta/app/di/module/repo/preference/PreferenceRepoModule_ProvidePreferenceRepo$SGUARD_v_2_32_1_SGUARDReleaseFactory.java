/*
 * Provides a PreferenceRepo built by PreferenceRepoModule from a PreferenceStorage. The storage
 * provider given at construction is read only when get() is called, and its result goes through
 * the static provide method. That method throws a NullPointerException via
 * Preconditions.checkNotNullFromProvides if the module hands back null, so callers of get() never
 * receive a null repo.
 */
package ch.galvonix.insta.app.di.module.repo.preference;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.data.repo.preference.PreferenceStorage;
import ch.galvonix.insta.domain.repo.preference.PreferenceRepo;

import javax.inject.Provider;

public final class PreferenceRepoModule_ProvidePreferenceRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<PreferenceRepo> {
  /**
   * Set once and only read afterwards. The factory has no other state.
   */
  private final Provider<PreferenceStorage> storageProvider;

  public PreferenceRepoModule_ProvidePreferenceRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<PreferenceStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public PreferenceRepo get() {
    // Storage lookup and module call both repeat on every invocation, since nothing is memoised
    // here.
    return providePreferenceRepo$SGUARD_v_2_32_1_SGUARDRelease(storageProvider.get());
  }

  public static PreferenceRepoModule_ProvidePreferenceRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<PreferenceStorage> storageProvider) {
    return new PreferenceRepoModule_ProvidePreferenceRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory(storageProvider);
  }

  /**
   * Static form for callers with a PreferenceStorage in hand. The module's result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static PreferenceRepo providePreferenceRepo$SGUARD_v_2_32_1_SGUARDRelease(
      PreferenceStorage storage) {
    return Preconditions.checkNotNullFromProvides(PreferenceRepoModule.providePreferenceRepo$SGUARD_v_2_32_1_SGUARDRelease(storage));
  }
}
