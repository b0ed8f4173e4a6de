/*
 * Provides a GetOnDutyRequestsUseCase, the only use case here that also takes a DateFormatService.
 * The constructor keeps four providers: the OnDutyRequestsRepo, ApiService, DateFormatService and
 * SchedulerSet. get() resolves all four in that order and calls OnDutyInteractorModule's static
 * method with them, returning its non-null result. The public static provide method gives the same
 * construction to callers holding the objects directly. Nothing is cached, so every get() resolves
 * the providers again and builds through the module again.
 */
package ch.galvonix.insta.app.di.module.interactor.onduty;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.core.rxutils.scheduler.SchedulerSet;
import ch.galvonix.insta.domain.interactor.onduty.GetOnDutyRequestsUseCase;
import ch.galvonix.insta.domain.repo.ondutyrequests.OnDutyRequestsRepo;
import ch.galvonix.insta.domain.service.api.ApiService;
import ch.galvonix.insta.domain.service.dateformat.DateFormatService;

import javax.inject.Provider;

public final class OnDutyInteractorModule_ProvideGetOnDutyRequestsUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<GetOnDutyRequestsUseCase> {
  private final Provider<OnDutyRequestsRepo> requestsRepoProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * The date format service sits between the API service and the scheduler set in every parameter
   * list of this class.
   */
  private final Provider<DateFormatService> dateFormatServiceProvider;

  private final Provider<SchedulerSet> schedulerSetProvider;

  @Override
  public GetOnDutyRequestsUseCase get() {
    // If the date format provider throws, the scheduler set provider is never read, because the
    // arguments are evaluated left to right.
    return provideGetOnDutyRequestsUseCase$SGUARD_v_2_32_1_SGUARDRelease(requestsRepoProvider.get(), apiServiceProvider.get(), dateFormatServiceProvider.get(), schedulerSetProvider.get());
  }

  public OnDutyInteractorModule_ProvideGetOnDutyRequestsUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<OnDutyRequestsRepo> requestsRepoProvider, Provider<ApiService> apiServiceProvider,
      Provider<DateFormatService> dateFormatServiceProvider,
      Provider<SchedulerSet> schedulerSetProvider) {
    this.requestsRepoProvider = requestsRepoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.dateFormatServiceProvider = dateFormatServiceProvider;
    this.schedulerSetProvider = schedulerSetProvider;
  }

  public static OnDutyInteractorModule_ProvideGetOnDutyRequestsUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<OnDutyRequestsRepo> requestsRepoProvider, Provider<ApiService> apiServiceProvider,
      Provider<DateFormatService> dateFormatServiceProvider,
      Provider<SchedulerSet> schedulerSetProvider) {
    // A fresh factory wraps the given providers; the providers themselves are not resolved here.
    return new OnDutyInteractorModule_ProvideGetOnDutyRequestsUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory(requestsRepoProvider, apiServiceProvider, dateFormatServiceProvider, schedulerSetProvider);
  }

  public static GetOnDutyRequestsUseCase provideGetOnDutyRequestsUseCase$SGUARD_v_2_32_1_SGUARDRelease(
      OnDutyRequestsRepo requestsRepo, ApiService apiService,
      DateFormatService dateFormatService, SchedulerSet schedulerSet) {
    // The module's result passes through a null check, so a null use case raises
    // NullPointerException rather than reaching get()'s caller.
    return (GetOnDutyRequestsUseCase) Preconditions.checkNotNullFromProvides(OnDutyInteractorModule.provideGetOnDutyRequestsUseCase$SGUARD_v_2_32_1_SGUARDRelease(requestsRepo, apiService, dateFormatService, schedulerSet));
  }
}
