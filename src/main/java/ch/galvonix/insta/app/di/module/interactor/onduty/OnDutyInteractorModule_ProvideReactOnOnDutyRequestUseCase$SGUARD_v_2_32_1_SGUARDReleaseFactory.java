/*
 * Supplies a ReactOnOnDutyRequestUseCase to Dagger by delegating to a static method of
 * OnDutyInteractorModule. The three providers are captured at construction. Every get() pulls a
 * repo, an API service and a scheduler set from them and passes them to the static provide method,
 * which rejects a null result from the module. Nothing is cached, so each get() runs the module
 * method again.
 */
package ch.galvonix.insta.app.di.module.interactor.onduty;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.core.rxutils.scheduler.SchedulerSet;
import ch.galvonix.insta.domain.interactor.onduty.ReactOnOnDutyRequestUseCase;
import ch.galvonix.insta.domain.repo.ondutyrequests.OnDutyRequestsRepo;
import ch.galvonix.insta.domain.service.api.ApiService;

import javax.inject.Provider;

public final class OnDutyInteractorModule_ProvideReactOnOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<ReactOnOnDutyRequestUseCase> {
  /**
   * Kept for the factory's lifetime. The constructor does not check these providers, so a null one
   * only fails inside get() with a NullPointerException.
   */
  private final Provider<OnDutyRequestsRepo> requestsRepoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SchedulerSet> schedulerSetProvider;

  public OnDutyInteractorModule_ProvideReactOnOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<OnDutyRequestsRepo> requestsRepoProvider, Provider<ApiService> apiServiceProvider,
      Provider<SchedulerSet> schedulerSetProvider) {
    this.requestsRepoProvider = requestsRepoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.schedulerSetProvider = schedulerSetProvider;
  }


  @Override
  public ReactOnOnDutyRequestUseCase get() {
    // Java evaluates these arguments left to right: repo, then API service, then scheduler set.
    return provideReactOnOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDRelease(
        requestsRepoProvider.get(), apiServiceProvider.get(), schedulerSetProvider.get());
  }

  public static OnDutyInteractorModule_ProvideReactOnOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<OnDutyRequestsRepo> requestsRepoProvider, Provider<ApiService> apiServiceProvider,
      Provider<SchedulerSet> schedulerSetProvider) {
    return new OnDutyInteractorModule_ProvideReactOnOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory(requestsRepoProvider, apiServiceProvider, schedulerSetProvider);
  }

  /**
   * Callable directly with ready instances and no factory. A null from the module method raises
   * NullPointerException.
   */
  public static ReactOnOnDutyRequestUseCase provideReactOnOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDRelease(
      OnDutyRequestsRepo requestsRepo, ApiService apiService, SchedulerSet schedulerSet) {
    return (ReactOnOnDutyRequestUseCase) Preconditions.checkNotNullFromProvides(OnDutyInteractorModule.provideReactOnOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDRelease(requestsRepo, apiService, schedulerSet));
  }
}
