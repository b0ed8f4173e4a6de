/*
 * Supplies a PresenceRequestsRepo to Dagger. get() pulls a PresenceRequestsStorage from the
 * injected provider and hands it to the static method on PresenceRequestsRepoModule, and a null
 * result is rejected. Nothing is cached, so each get() call reaches the storage provider and the
 * module method again.
 */
package ch.galvonix.insta.app.di.module.repo.presencerequests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ch.galvonix.insta.data.repo.presencerequests.PresenceRequestsStorage;
import ch.galvonix.insta.domain.repo.presencerequests.PresenceRequestsRepo;

import javax.inject.Provider;

public final class PresenceRequestsRepoModule_ProvidePresenceRequestsRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory
    implements Factory<PresenceRequestsRepo> {
  private final Provider<PresenceRequestsStorage> storageProvider;

  public PresenceRequestsRepoModule_ProvidePresenceRequestsRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<PresenceRequestsStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public PresenceRequestsRepo get() {
    return providePresenceRequestsRepo$SGUARD_v_2_32_1_SGUARDRelease(storageProvider.get());
  }

  public static PresenceRequestsRepoModule_ProvidePresenceRequestsRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<PresenceRequestsStorage> storageProvider) {
    return new PresenceRequestsRepoModule_ProvidePresenceRequestsRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory(storageProvider);
  }

  /**
   * Because this method is static, code that already holds a PresenceRequestsStorage can build the
   * repo without creating the factory or going through a Provider.
   */
  public static PresenceRequestsRepo providePresenceRequestsRepo$SGUARD_v_2_32_1_SGUARDRelease(
      PresenceRequestsStorage storage) {
    return Preconditions.checkNotNullFromProvides(
        PresenceRequestsRepoModule.providePresenceRequestsRepo$SGUARD_v_2_32_1_SGUARDRelease(storage));
  }
}
