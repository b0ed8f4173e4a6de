/*
 * Builds a CheckHealthUseCase on demand from three injected providers. get() reads a
 * LoneWorkerRepo, an ApiService and a SchedulerSet from them, passes all three to
 * LoneWorkerInteractorModule's static method and checks the result for null. Nothing is cached
 * here, so every get() asks the providers again and calls the module method again. create() and
 * the constructor only store the providers, so no dependency is resolved until get() runs.
 */
package ch.galvonix.insta.app.di.module.interactor.loneworker;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.core.rxutils.scheduler.SchedulerSet;
import ch.galvonix.insta.domain.interactor.loneworker.CheckHealthUseCase;
import ch.galvonix.insta.domain.repo.loneworker.LoneWorkerRepo;
import ch.galvonix.insta.domain.service.api.ApiService;

import javax.inject.Provider;

public final class LoneWorkerInteractorModule_ProvideCheckLoneWorkerHealthUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<CheckHealthUseCase> {
  private final Provider<LoneWorkerRepo> loneWorkerRepoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SchedulerSet> schedulerSetProvider;

  @Override
  public CheckHealthUseCase get() {
    // Java evaluates the providers left to right in argument order; if one throws, the later ones
    // are not read.
    return provideCheckLoneWorkerHealthUseCase$SGUARD_v_2_32_1_SGUARDRelease(loneWorkerRepoProvider.get(), apiServiceProvider.get(), schedulerSetProvider.get());
  }

  public LoneWorkerInteractorModule_ProvideCheckLoneWorkerHealthUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<LoneWorkerRepo> loneWorkerRepoProvider, Provider<ApiService> apiServiceProvider,
      Provider<SchedulerSet> schedulerSetProvider) {
    this.loneWorkerRepoProvider = loneWorkerRepoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.schedulerSetProvider = schedulerSetProvider;
  }

  public static LoneWorkerInteractorModule_ProvideCheckLoneWorkerHealthUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<LoneWorkerRepo> loneWorkerRepoProvider, Provider<ApiService> apiServiceProvider,
      Provider<SchedulerSet> schedulerSetProvider) {
    return new LoneWorkerInteractorModule_ProvideCheckLoneWorkerHealthUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory(loneWorkerRepoProvider, apiServiceProvider, schedulerSetProvider);
  }

  public static CheckHealthUseCase provideCheckLoneWorkerHealthUseCase$SGUARD_v_2_32_1_SGUARDRelease(
      LoneWorkerRepo loneWorkerRepo, ApiService apiService, SchedulerSet schedulerSet) {
    // This static entry skips the providers, and a null from the module method becomes a
    // NullPointerException instead of reaching the caller.
    return (CheckHealthUseCase) Preconditions.checkNotNullFromProvides(LoneWorkerInteractorModule.provideCheckLoneWorkerHealthUseCase$SGUARD_v_2_32_1_SGUARDRelease(loneWorkerRepo, apiService, schedulerSet));
  }
}
