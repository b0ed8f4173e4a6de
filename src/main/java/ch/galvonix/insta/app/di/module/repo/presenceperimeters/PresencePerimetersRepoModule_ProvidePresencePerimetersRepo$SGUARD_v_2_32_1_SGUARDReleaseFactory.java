/*
 * Supplies a PresencePerimetersRepo to Dagger. get() takes a PresencePerimetersStorage from the
 * injected provider and passes it to the static method on PresencePerimetersRepoModule, and a null
 * result is rejected. The factory caches nothing, so each get() call asks the storage provider
 * again and calls the module method again.
 */
package ch.galvonix.insta.app.di.module.repo.presenceperimeters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ch.galvonix.insta.data.repo.presenceperimeters.PresencePerimetersStorage;
import ch.galvonix.insta.domain.repo.presenceperimeters.PresencePerimetersRepo;

import javax.inject.Provider;

public final class PresencePerimetersRepoModule_ProvidePresencePerimetersRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory
    implements Factory<PresencePerimetersRepo> {
  private final Provider<PresencePerimetersStorage> storageProvider;

  public PresencePerimetersRepoModule_ProvidePresencePerimetersRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<PresencePerimetersStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public PresencePerimetersRepo get() {
    // The storage is fetched here rather than in the constructor, so the storage binding is
    // resolved only when a repo is actually requested.
    return providePresencePerimetersRepo$SGUARD_v_2_32_1_SGUARDRelease(storageProvider.get());
  }

  public static PresencePerimetersRepoModule_ProvidePresencePerimetersRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<PresencePerimetersStorage> storageProvider) {
    return new PresencePerimetersRepoModule_ProvidePresencePerimetersRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory(storageProvider);
  }

  public static PresencePerimetersRepo providePresencePerimetersRepo$SGUARD_v_2_32_1_SGUARDRelease(
      PresencePerimetersStorage storage) {
    return Preconditions.checkNotNullFromProvides(
        PresencePerimetersRepoModule.providePresencePerimetersRepo$SGUARD_v_2_32_1_SGUARDRelease(storage));
  }
}
