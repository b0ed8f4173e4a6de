/*
 * Supplies the LoneWorkerRepo that LoneWorkerRepoModule builds on top of a LoneWorkerStorage.
 * get() resolves the storage through the stored provider and hands it to the static proxy. The
 * proxy returns the module's result after a null check.
 */
package ch.galvonix.insta.app.di.module.repo.loneworker;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.data.repo.loneworker.LoneWorkerStorage;
import ch.galvonix.insta.domain.repo.loneworker.LoneWorkerRepo;

import javax.inject.Provider;

public final class LoneWorkerRepoModule_ProvideLoneWorkerRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<LoneWorkerRepo> {
  private final Provider<LoneWorkerStorage> loneWorkerStorageProvider;

  public LoneWorkerRepoModule_ProvideLoneWorkerRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<LoneWorkerStorage> loneWorkerStorageProvider) {
    this.loneWorkerStorageProvider = loneWorkerStorageProvider;
  }

  @Override
  public LoneWorkerRepo get() {
    // Resolves the storage on every call, so a new repo is built each time unless the provider or
    // the module caches.
    return provideLoneWorkerRepo$SGUARD_v_2_32_1_SGUARDRelease(loneWorkerStorageProvider.get());
  }

  public static LoneWorkerRepoModule_ProvideLoneWorkerRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<LoneWorkerStorage> loneWorkerStorageProvider) {
    return new LoneWorkerRepoModule_ProvideLoneWorkerRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory(loneWorkerStorageProvider);
  }

  /**
   * Proxies {@link LoneWorkerRepoModule#provideLoneWorkerRepo$SGUARD_v_2_32_1_SGUARDRelease}.
   */
  public static LoneWorkerRepo provideLoneWorkerRepo$SGUARD_v_2_32_1_SGUARDRelease(
      LoneWorkerStorage loneWorkerStorage) {
    // Throws NullPointerException if the module returns null. The cast to LoneWorkerRepo is still
    // checked at runtime even though it is an interface type.
    return (LoneWorkerRepo) Preconditions.checkNotNullFromProvides(LoneWorkerRepoModule.provideLoneWorkerRepo$SGUARD_v_2_32_1_SGUARDRelease(loneWorkerStorage));
  }
}
