/*
 * Supplies a LoneWorkersRepo to the dependency graph by handing a LoneWorkersStorage to
 * LoneWorkersRepoModule. get() pulls a storage from the held Provider and passes it to the static
 * provide method. That method calls the module and throws a NullPointerException via
 * Preconditions.checkNotNullFromProvides if the module returns null.
 */
package ch.galvonix.insta.app.di.module.repo.loneworkers;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.data.repo.loneworkers.LoneWorkersStorage;
import ch.galvonix.insta.domain.repo.loneworkers.LoneWorkersRepo;

import javax.inject.Provider;

public final class LoneWorkersRepoModule_ProvideLoneWorkersRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<LoneWorkersRepo> {
  /**
   * Read only inside get(), so a storage is resolved when a repo is requested, not when this
   * factory is built.
   */
  private final Provider<LoneWorkersStorage> storageProvider;

  public LoneWorkersRepoModule_ProvideLoneWorkersRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<LoneWorkersStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public LoneWorkersRepo get() {
    // No instance is kept here: each call queries the provider and calls the module again.
    return provideLoneWorkersRepo$SGUARD_v_2_32_1_SGUARDRelease(storageProvider.get());
  }

  public static LoneWorkersRepoModule_ProvideLoneWorkersRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<LoneWorkersStorage> storageProvider) {
    return new LoneWorkersRepoModule_ProvideLoneWorkersRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory(storageProvider);
  }

  /**
   * Lets callers that already hold a storage skip the Provider. The module's result passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static LoneWorkersRepo provideLoneWorkersRepo$SGUARD_v_2_32_1_SGUARDRelease(
      LoneWorkersStorage storage) {
    return Preconditions.checkNotNullFromProvides(LoneWorkersRepoModule.provideLoneWorkersRepo$SGUARD_v_2_32_1_SGUARDRelease(storage));
  }
}
