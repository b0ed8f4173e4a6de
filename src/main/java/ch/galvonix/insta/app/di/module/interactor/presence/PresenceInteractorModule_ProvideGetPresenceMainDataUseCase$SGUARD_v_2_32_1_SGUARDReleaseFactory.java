/*
 * Produces a GetPresenceMainDataUseCase for Dagger's graph. Three providers given at construction
 * feed get(), which resolves a perimeters repo, an API service and a scheduler set. It passes them
 * through the static provide method to PresenceInteractorModule, with a null check on what the
 * module returns. No result is stored, so each get() yields whatever the module method returns on
 * that call.
 */
package ch.galvonix.insta.app.di.module.interactor.presence;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.core.rxutils.scheduler.SchedulerSet;
import ch.galvonix.insta.domain.interactor.presence.GetPresenceMainDataUseCase;
import ch.galvonix.insta.domain.repo.presenceperimeters.PresencePerimetersRepo;
import ch.galvonix.insta.domain.service.api.ApiService;

import javax.inject.Provider;

public final class PresenceInteractorModule_ProvideGetPresenceMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<GetPresenceMainDataUseCase> {
  /**
   * Each provider is consulted once per get() call and never at construction time.
   */
  private final Provider<PresencePerimetersRepo> perimetersRepoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SchedulerSet> schedulerSetProvider;

  public PresenceInteractorModule_ProvideGetPresenceMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<PresencePerimetersRepo> perimetersRepoProvider,
      Provider<ApiService> apiServiceProvider, Provider<SchedulerSet> schedulerSetProvider) {
    this.perimetersRepoProvider = perimetersRepoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.schedulerSetProvider = schedulerSetProvider;
  }


  @Override
  public GetPresenceMainDataUseCase get() {
    // If any provider throws, the later providers are not queried and the module method is never
    // reached, because arguments are evaluated left to right.
    return provideGetPresenceMainDataUseCase$SGUARD_v_2_32_1_SGUARDRelease(
        perimetersRepoProvider.get(), apiServiceProvider.get(), schedulerSetProvider.get());
  }

  public static PresenceInteractorModule_ProvideGetPresenceMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<PresencePerimetersRepo> perimetersRepoProvider,
      Provider<ApiService> apiServiceProvider, Provider<SchedulerSet> schedulerSetProvider) {
    return new PresenceInteractorModule_ProvideGetPresenceMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory(perimetersRepoProvider, apiServiceProvider, schedulerSetProvider);
  }

  /**
   * Entry point that needs no factory instance. A null module result becomes a
   * NullPointerException.
   */
  public static GetPresenceMainDataUseCase provideGetPresenceMainDataUseCase$SGUARD_v_2_32_1_SGUARDRelease(
      PresencePerimetersRepo perimetersRepo, ApiService apiService, SchedulerSet schedulerSet) {
    // If the value from Preconditions.checkNotNullFromProvides is any other type, this cast fails with ClassCastException.
    return (GetPresenceMainDataUseCase) Preconditions.checkNotNullFromProvides(PresenceInteractorModule.provideGetPresenceMainDataUseCase$SGUARD_v_2_32_1_SGUARDRelease(perimetersRepo, apiService, schedulerSet));
  }
}
