/*
 * Supplies a CreateOnDutyRequestUseCase from an OnDutyRequestsRepo, an ApiService and a
 * SchedulerSet. The three providers are kept unresolved until get(), which reads each one and
 * calls OnDutyInteractorModule's static method with them. The result passes a null check before it
 * is returned. Every get() repeats both the provider lookups and the module call, since this class
 * holds no built use case.
 */
package ch.galvonix.insta.app.di.module.interactor.onduty;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.core.rxutils.scheduler.SchedulerSet;
import ch.galvonix.insta.domain.interactor.onduty.CreateOnDutyRequestUseCase;
import ch.galvonix.insta.domain.repo.ondutyrequests.OnDutyRequestsRepo;
import ch.galvonix.insta.domain.service.api.ApiService;

import javax.inject.Provider;

public final class OnDutyInteractorModule_ProvideCreateOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<CreateOnDutyRequestUseCase> {
  private final Provider<OnDutyRequestsRepo> requestsRepoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SchedulerSet> schedulerSetProvider;

  @Override
  public CreateOnDutyRequestUseCase get() {
    // If any provider throws, the module method is never reached and the exception propagates out
    // of get().
    return provideCreateOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDRelease(requestsRepoProvider.get(), apiServiceProvider.get(), schedulerSetProvider.get());
  }

  public OnDutyInteractorModule_ProvideCreateOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<OnDutyRequestsRepo> requestsRepoProvider, Provider<ApiService> apiServiceProvider,
      Provider<SchedulerSet> schedulerSetProvider) {
    this.requestsRepoProvider = requestsRepoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.schedulerSetProvider = schedulerSetProvider;
  }

  public static OnDutyInteractorModule_ProvideCreateOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<OnDutyRequestsRepo> requestsRepoProvider, Provider<ApiService> apiServiceProvider,
      Provider<SchedulerSet> schedulerSetProvider) {
    // Returns a new factory on each call; unlike a shared-instance factory, two calls give two
    // distinct objects.
    return new OnDutyInteractorModule_ProvideCreateOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory(requestsRepoProvider, apiServiceProvider, schedulerSetProvider);
  }

  public static CreateOnDutyRequestUseCase provideCreateOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDRelease(
      OnDutyRequestsRepo requestsRepo, ApiService apiService, SchedulerSet schedulerSet) {
    // Callers holding the three objects can build the use case directly here; a null result still
    // raises NullPointerException.
    return (CreateOnDutyRequestUseCase) Preconditions.checkNotNullFromProvides(OnDutyInteractorModule.provideCreateOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDRelease(requestsRepo, apiService, schedulerSet));
  }
}
