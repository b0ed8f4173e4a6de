/*
 * Creates a GetLoneWorkersVisualizationPageUseCase from a LoneWorkersRepo, an ApiService and a
 * SchedulerSet, each taken from a provider kept in a final field. get() resolves the three
 * providers in order and forwards them to LoneWorkersInteractorModule's static method, whose
 * result must not be null. The static method gives the same construction without providers, for
 * callers that already hold the objects. No instance is remembered between calls, so each get()
 * repeats the whole lookup.
 */
package ch.galvonix.insta.app.di.module.interactor.loneworkers;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.core.rxutils.scheduler.SchedulerSet;
import ch.galvonix.insta.domain.interactor.loneworkers.GetLoneWorkersVisualizationPageUseCase;
import ch.galvonix.insta.domain.repo.loneworkers.LoneWorkersRepo;
import ch.galvonix.insta.domain.service.api.ApiService;

import javax.inject.Provider;

public final class LoneWorkersInteractorModule_ProvideGetLoneWorkersVisualizationPageUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<GetLoneWorkersVisualizationPageUseCase> {
  private final Provider<LoneWorkersRepo> loneWorkersRepoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SchedulerSet> schedulersSetProvider;

  @Override
  public GetLoneWorkersVisualizationPageUseCase get() {
    // The order of arguments here must match the module method's parameters: repository, API
    // service, then scheduler set.
    return provideGetLoneWorkersVisualizationPageUseCase$SGUARD_v_2_32_1_SGUARDRelease(loneWorkersRepoProvider.get(), apiServiceProvider.get(), schedulersSetProvider.get());
  }

  public LoneWorkersInteractorModule_ProvideGetLoneWorkersVisualizationPageUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<LoneWorkersRepo> loneWorkersRepoProvider, Provider<ApiService> apiServiceProvider,
      Provider<SchedulerSet> schedulersSetProvider) {
    this.loneWorkersRepoProvider = loneWorkersRepoProvider;
    this.apiServiceProvider = apiServiceProvider;
    // Storing the providers instead of their values postpones resolution until the use case is
    // first needed.
    this.schedulersSetProvider = schedulersSetProvider;
  }

  public static LoneWorkersInteractorModule_ProvideGetLoneWorkersVisualizationPageUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<LoneWorkersRepo> loneWorkersRepoProvider, Provider<ApiService> apiServiceProvider,
      Provider<SchedulerSet> schedulersSetProvider) {
    return new LoneWorkersInteractorModule_ProvideGetLoneWorkersVisualizationPageUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory(loneWorkersRepoProvider, apiServiceProvider, schedulersSetProvider);
  }

  public static GetLoneWorkersVisualizationPageUseCase provideGetLoneWorkersVisualizationPageUseCase$SGUARD_v_2_32_1_SGUARDRelease(
      LoneWorkersRepo loneWorkersRepo, ApiService apiService, SchedulerSet schedulerSet) {
    // A null from the module method is rejected here with a NullPointerException, so get() never
    // returns null.
    return (GetLoneWorkersVisualizationPageUseCase) Preconditions.checkNotNullFromProvides(LoneWorkersInteractorModule.provideGetLoneWorkersVisualizationPageUseCase$SGUARD_v_2_32_1_SGUARDRelease(loneWorkersRepo, apiService, schedulerSet));
  }
}
