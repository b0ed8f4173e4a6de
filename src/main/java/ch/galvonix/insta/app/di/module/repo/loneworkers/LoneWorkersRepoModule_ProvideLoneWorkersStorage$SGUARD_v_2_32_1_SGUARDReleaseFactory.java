/*
 * Turns a Retrofit instance into a LoneWorkersStorage for the dependency graph, leaving the actual
 * construction to LoneWorkersRepoModule. get() resolves Retrofit from its provider at call time
 * and sends it through the static provide method. A null result from the module becomes a
 * NullPointerException there. LoneWorkersStorage is also the input type of the repo factory in
 * this package.
 */
package ch.galvonix.insta.app.di.module.repo.loneworkers;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.data.repo.loneworkers.LoneWorkersStorage;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoneWorkersRepoModule_ProvideLoneWorkersStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<LoneWorkersStorage> {
  private final Provider<Retrofit> retrofitProvider;

  public LoneWorkersRepoModule_ProvideLoneWorkersStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoneWorkersStorage get() {
    // Every call fetches Retrofit again and asks the module again, since this class stores no
    // result between calls.
    return provideLoneWorkersStorage$SGUARD_v_2_32_1_SGUARDRelease(retrofitProvider.get());
  }

  public static LoneWorkersRepoModule_ProvideLoneWorkersStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LoneWorkersRepoModule_ProvideLoneWorkersStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory(retrofitProvider);
  }

  /**
   * Static path for callers that already hold a Retrofit. The module's result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static LoneWorkersStorage provideLoneWorkersStorage$SGUARD_v_2_32_1_SGUARDRelease(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(LoneWorkersRepoModule.provideLoneWorkersStorage$SGUARD_v_2_32_1_SGUARDRelease(retrofit));
  }
}
