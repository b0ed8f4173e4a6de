/*
 * Produces a PreferenceRepo by taking a PreferenceStorage from the held provider and passing it to
 * the static provide method of PreferenceRepoModule. No result is kept, so each get call queries
 * the storage provider and the module again.
 */
package ch.galvonix.insta.di.module.repo.preference;

import ch.galvonix.insta.repo.preference.PreferenceRepo;
import ch.galvonix.insta.repo.preference.PreferenceStorage;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PreferenceRepoModule_ProvidePreferenceRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory implements Provider<PreferenceRepo> {
  /**
   * Read only inside get and not in the constructor, so the storage is not requested until a repo
   * is first asked for.
   */
  private final Provider<PreferenceStorage> storageProvider;

  public PreferenceRepoModule_ProvidePreferenceRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory(
      Provider<PreferenceStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public PreferenceRepo get() {
    return providePreferenceRepo$SGUARD_v_2_26_1_SGUARDRelease(storageProvider.get());
  }

  public static PreferenceRepoModule_ProvidePreferenceRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory create(
      Provider<PreferenceStorage> storageProvider) {
    return new PreferenceRepoModule_ProvidePreferenceRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory(storageProvider);
  }

  public static PreferenceRepo providePreferenceRepo$SGUARD_v_2_26_1_SGUARDRelease(PreferenceStorage storage) {
    // A null from the module is turned into a NullPointerException carrying this message instead
    // of being returned.
    return Preconditions.checkNotNull(PreferenceRepoModule.providePreferenceRepo$SGUARD_v_2_26_1_SGUARDRelease(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
