/*
 * Builds a CreatePresencePerimeterRequestUseCase for Dagger from a perimeters repo, an API service
 * and a scheduler set. The factory stores three providers. get() resolves one value from each and
 * forwards them to the static method below, which calls PresenceInteractorModule and refuses a
 * null result. Each get() resolves the providers and calls the module again, and no instance is
 * kept.
 */
package ch.galvonix.insta.app.di.module.interactor.presence;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.core.rxutils.scheduler.SchedulerSet;
import ch.galvonix.insta.domain.interactor.presence.CreatePresencePerimeterRequestUseCase;
import ch.galvonix.insta.domain.repo.presenceperimeters.PresencePerimetersRepo;
import ch.galvonix.insta.domain.service.api.ApiService;

import javax.inject.Provider;

public final class PresenceInteractorModule_ProvideCreatePresencePerimeterRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<CreatePresencePerimeterRequestUseCase> {
  /**
   * All three provider fields are final and assigned only in the constructor, without null checks.
   * A null provider surfaces as NullPointerException at the first get().
   */
  private final Provider<PresencePerimetersRepo> perimetersRepoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SchedulerSet> schedulerSetProvider;

  public PresenceInteractorModule_ProvideCreatePresencePerimeterRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<PresencePerimetersRepo> perimetersRepoProvider,
      Provider<ApiService> apiServiceProvider, Provider<SchedulerSet> schedulerSetProvider) {
    this.perimetersRepoProvider = perimetersRepoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.schedulerSetProvider = schedulerSetProvider;
  }


  @Override
  public CreatePresencePerimeterRequestUseCase get() {
    // Values are requested from every provider on each call. Whether those are shared instances
    // depends on how the providers are bound, not on this factory.
    return provideCreatePresencePerimeterRequestUseCase$SGUARD_v_2_32_1_SGUARDRelease(
        perimetersRepoProvider.get(), apiServiceProvider.get(), schedulerSetProvider.get());
  }

  public static PresenceInteractorModule_ProvideCreatePresencePerimeterRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<PresencePerimetersRepo> perimetersRepoProvider,
      Provider<ApiService> apiServiceProvider, Provider<SchedulerSet> schedulerSetProvider) {
    return new PresenceInteractorModule_ProvideCreatePresencePerimeterRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory(perimetersRepoProvider, apiServiceProvider, schedulerSetProvider);
  }

  /**
   * Lets callers skip the providers and pass instances directly. checkNotNullFromProvides throws
   * NullPointerException when the module returns null.
   */
  public static CreatePresencePerimeterRequestUseCase provideCreatePresencePerimeterRequestUseCase$SGUARD_v_2_32_1_SGUARDRelease(
      PresencePerimetersRepo perimetersRepo, ApiService apiService, SchedulerSet schedulerSet) {
    // The cast throws ClassCastException at run time if the value from Preconditions.checkNotNullFromProvides is not a
    // CreatePresencePerimeterRequestUseCase.
    return (CreatePresencePerimeterRequestUseCase) Preconditions.checkNotNullFromProvides(PresenceInteractorModule.provideCreatePresencePerimeterRequestUseCase$SGUARD_v_2_32_1_SGUARDRelease(perimetersRepo, apiService, schedulerSet));
  }
}
