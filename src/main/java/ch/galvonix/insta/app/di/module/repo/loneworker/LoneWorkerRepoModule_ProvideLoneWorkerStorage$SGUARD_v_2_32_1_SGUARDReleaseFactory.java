/*
 * Supplies a LoneWorkerStorage that LoneWorkerRepoModule builds from a Retrofit instance. get()
 * resolves Retrofit through the stored provider and passes it to the static proxy, which calls the
 * module and rejects a null result.
 */
package ch.galvonix.insta.app.di.module.repo.loneworker;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.data.repo.loneworker.LoneWorkerStorage;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoneWorkerRepoModule_ProvideLoneWorkerStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<LoneWorkerStorage> {
  private final Provider<Retrofit> retrofitProvider;

  public LoneWorkerRepoModule_ProvideLoneWorkerStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoneWorkerStorage get() {
    // Retrofit is resolved on every call. Whether it is shared depends on how that provider is
    // scoped, not on this factory.
    return provideLoneWorkerStorage$SGUARD_v_2_32_1_SGUARDRelease(retrofitProvider.get());
  }

  public static LoneWorkerRepoModule_ProvideLoneWorkerStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new LoneWorkerRepoModule_ProvideLoneWorkerStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory(retrofitProvider);
  }

  /**
   * Proxies {@link LoneWorkerRepoModule#provideLoneWorkerStorage$SGUARD_v_2_32_1_SGUARDRelease}.
   */
  public static LoneWorkerStorage provideLoneWorkerStorage$SGUARD_v_2_32_1_SGUARDRelease(
      Retrofit retrofit) {
    // Can be called directly with an existing Retrofit, with no provider involved. A null result
    // from the module still throws NullPointerException.
    return (LoneWorkerStorage) Preconditions.checkNotNullFromProvides(LoneWorkerRepoModule.provideLoneWorkerStorage$SGUARD_v_2_32_1_SGUARDRelease(retrofit));
  }
}
