/*
 * Hands Dagger a GetPresencePerimeterActiveUsersUseCase built by PresenceInteractorModule. The
 * constructor or create() stores three providers. get() draws a perimeters repo, an API service
 * and a scheduler set from them and passes them through the static provide method, which forwards
 * to the module and rejects null. Nothing is memoised here, so every get() calls the module method
 * again.
 */
package ch.galvonix.insta.app.di.module.interactor.presence;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.core.rxutils.scheduler.SchedulerSet;
import ch.galvonix.insta.domain.interactor.presence.GetPresencePerimeterActiveUsersUseCase;
import ch.galvonix.insta.domain.repo.presenceperimeters.PresencePerimetersRepo;
import ch.galvonix.insta.domain.service.api.ApiService;

import javax.inject.Provider;

public final class PresenceInteractorModule_ProvideGetPresencePerimeterActiveUsersUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<GetPresencePerimeterActiveUsersUseCase> {
  /**
   * Stored without null checks, so a missing provider shows up only when get() calls it.
   */
  private final Provider<PresencePerimetersRepo> perimetersRepoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SchedulerSet> schedulerSetProvider;

  public PresenceInteractorModule_ProvideGetPresencePerimeterActiveUsersUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<PresencePerimetersRepo> perimetersRepoProvider,
      Provider<ApiService> apiServiceProvider, Provider<SchedulerSet> schedulerSetProvider) {
    this.perimetersRepoProvider = perimetersRepoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.schedulerSetProvider = schedulerSetProvider;
  }


  @Override
  public GetPresencePerimeterActiveUsersUseCase get() {
    return provideGetPresencePerimeterActiveUsersUseCase$SGUARD_v_2_32_1_SGUARDRelease(
        perimetersRepoProvider.get(), apiServiceProvider.get(), schedulerSetProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same parameters and result.
   */
  public static PresenceInteractorModule_ProvideGetPresencePerimeterActiveUsersUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<PresencePerimetersRepo> perimetersRepoProvider,
      Provider<ApiService> apiServiceProvider, Provider<SchedulerSet> schedulerSetProvider) {
    return new PresenceInteractorModule_ProvideGetPresencePerimeterActiveUsersUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory(perimetersRepoProvider, apiServiceProvider, schedulerSetProvider);
  }

  public static GetPresencePerimeterActiveUsersUseCase provideGetPresencePerimeterActiveUsersUseCase$SGUARD_v_2_32_1_SGUARDRelease(
      PresencePerimetersRepo perimetersRepo, ApiService apiService, SchedulerSet schedulerSet) {
    // checkNotNullFromProvides returns its argument unchanged or throws NullPointerException on
    // null. The cast then narrows it to the declared return type and fails with ClassCastException
    // on any other type.
    return (GetPresencePerimeterActiveUsersUseCase) Preconditions.checkNotNullFromProvides(PresenceInteractorModule.provideGetPresencePerimeterActiveUsersUseCase$SGUARD_v_2_32_1_SGUARDRelease(perimetersRepo, apiService, schedulerSet));
  }
}
