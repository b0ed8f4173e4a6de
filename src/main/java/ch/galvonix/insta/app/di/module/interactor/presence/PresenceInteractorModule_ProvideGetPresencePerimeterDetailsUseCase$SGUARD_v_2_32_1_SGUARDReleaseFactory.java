/*
 * Makes a GetPresencePerimeterDetailsUseCase available to Dagger through PresenceInteractorModule.
 * Providers for a perimeters repo, an API service and a scheduler set are fixed at construction.
 * get() asks each for a value, in that order, and routes them through the static provide method,
 * which calls the module and guards against a null result. No instance is retained between calls.
 */
package ch.galvonix.insta.app.di.module.interactor.presence;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.core.rxutils.scheduler.SchedulerSet;
import ch.galvonix.insta.domain.interactor.presence.GetPresencePerimeterDetailsUseCase;
import ch.galvonix.insta.domain.repo.presenceperimeters.PresencePerimetersRepo;
import ch.galvonix.insta.domain.service.api.ApiService;

import javax.inject.Provider;

public final class PresenceInteractorModule_ProvideGetPresencePerimeterDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<GetPresencePerimeterDetailsUseCase> {
  /**
   * Final and set once. The factory holds only these providers and never a produced value.
   */
  private final Provider<PresencePerimetersRepo> perimetersRepoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SchedulerSet> schedulerSetProvider;

  public PresenceInteractorModule_ProvideGetPresencePerimeterDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<PresencePerimetersRepo> perimetersRepoProvider,
      Provider<ApiService> apiServiceProvider, Provider<SchedulerSet> schedulerSetProvider) {
    this.perimetersRepoProvider = perimetersRepoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.schedulerSetProvider = schedulerSetProvider;
  }


  @Override
  public GetPresencePerimeterDetailsUseCase get() {
    // A provider that throws aborts the call before the module method runs, and no partial result
    // is kept.
    return provideGetPresencePerimeterDetailsUseCase$SGUARD_v_2_32_1_SGUARDRelease(
        perimetersRepoProvider.get(), apiServiceProvider.get(), schedulerSetProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same three providers.
   */
  public static PresenceInteractorModule_ProvideGetPresencePerimeterDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<PresencePerimetersRepo> perimetersRepoProvider,
      Provider<ApiService> apiServiceProvider, Provider<SchedulerSet> schedulerSetProvider) {
    return new PresenceInteractorModule_ProvideGetPresencePerimeterDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory(perimetersRepoProvider, apiServiceProvider, schedulerSetProvider);
  }

  /**
   * Can be called with ready instances and no factory. Throws NullPointerException if the module
   * method returns null.
   */
  public static GetPresencePerimeterDetailsUseCase provideGetPresencePerimeterDetailsUseCase$SGUARD_v_2_32_1_SGUARDRelease(
      PresencePerimetersRepo perimetersRepo, ApiService apiService, SchedulerSet schedulerSet) {
    // The cast fails with ClassCastException if the value from Preconditions.checkNotNullFromProvides is not a
    // GetPresencePerimeterDetailsUseCase.
    return (GetPresencePerimeterDetailsUseCase) Preconditions.checkNotNullFromProvides(PresenceInteractorModule.provideGetPresencePerimeterDetailsUseCase$SGUARD_v_2_32_1_SGUARDRelease(perimetersRepo, apiService, schedulerSet));
  }
}
