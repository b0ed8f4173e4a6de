/*
 * Produces a GetLoneWorkersVisualizationDataUseCase by pulling a LoneWorkersRepo, an ApiService
 * and a SchedulerSet from stored providers and passing them to LoneWorkersInteractorModule's
 * static method. Construction and create() resolve nothing: dependencies are fetched only inside
 * get(), and fetched afresh on each call. The static provide method can also be called directly
 * with ready objects. In both paths, a null returned by the module method is turned into a
 * NullPointerException.
 */
package ch.galvonix.insta.app.di.module.interactor.loneworkers;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.core.rxutils.scheduler.SchedulerSet;
import ch.galvonix.insta.domain.interactor.loneworkers.GetLoneWorkersVisualizationDataUseCase;
import ch.galvonix.insta.domain.repo.loneworkers.LoneWorkersRepo;
import ch.galvonix.insta.domain.service.api.ApiService;

import javax.inject.Provider;

public final class LoneWorkersInteractorModule_ProvideGetLoneWorkersVisualizationDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<GetLoneWorkersVisualizationDataUseCase> {
  private final Provider<LoneWorkersRepo> loneWorkersRepoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SchedulerSet> schedulersSetProvider;

  @Override
  public GetLoneWorkersVisualizationDataUseCase get() {
    // Each call goes back to all three providers and the module method, so whether callers share
    // one use case depends on those, not on this class.
    return provideGetLoneWorkersVisualizationDataUseCase$SGUARD_v_2_32_1_SGUARDRelease(loneWorkersRepoProvider.get(), apiServiceProvider.get(), schedulersSetProvider.get());
  }

  public LoneWorkersInteractorModule_ProvideGetLoneWorkersVisualizationDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<LoneWorkersRepo> loneWorkersRepoProvider, Provider<ApiService> apiServiceProvider,
      Provider<SchedulerSet> schedulersSetProvider) {
    // Providers are stored as given without checks; a null provider only fails when get() calls
    // it.
    this.loneWorkersRepoProvider = loneWorkersRepoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.schedulersSetProvider = schedulersSetProvider;
  }

  public static LoneWorkersInteractorModule_ProvideGetLoneWorkersVisualizationDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<LoneWorkersRepo> loneWorkersRepoProvider, Provider<ApiService> apiServiceProvider,
      Provider<SchedulerSet> schedulersSetProvider) {
    return new LoneWorkersInteractorModule_ProvideGetLoneWorkersVisualizationDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory(loneWorkersRepoProvider, apiServiceProvider, schedulersSetProvider);
  }

  public static GetLoneWorkersVisualizationDataUseCase provideGetLoneWorkersVisualizationDataUseCase$SGUARD_v_2_32_1_SGUARDRelease(
      LoneWorkersRepo loneWorkersRepo, ApiService apiService, SchedulerSet schedulerSet) {
    // This path takes resolved objects directly, so no provider is consulted; the null check still
    // applies to the returned use case.
    return (GetLoneWorkersVisualizationDataUseCase) Preconditions.checkNotNullFromProvides(LoneWorkersInteractorModule.provideGetLoneWorkersVisualizationDataUseCase$SGUARD_v_2_32_1_SGUARDRelease(loneWorkersRepo, apiService, schedulerSet));
  }
}
