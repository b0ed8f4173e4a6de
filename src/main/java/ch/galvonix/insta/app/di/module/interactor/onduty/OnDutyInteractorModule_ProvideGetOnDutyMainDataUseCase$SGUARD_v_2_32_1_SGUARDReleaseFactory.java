/*
 * Assembles a GetOnDutyMainDataUseCase, the one on-duty use case here that needs both
 * repositories: an OnDutyRequestsRepo and an OnDutyGroupsRepo, plus an ApiService and a
 * SchedulerSet. Four providers are stored at construction and read only when get() runs. get()
 * forwards the four values to OnDutyInteractorModule's static method, and the result is checked
 * for null before it is handed back. Each get() repeats the lookups and the module call.
 */
package ch.galvonix.insta.app.di.module.interactor.onduty;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.core.rxutils.scheduler.SchedulerSet;
import ch.galvonix.insta.domain.interactor.onduty.GetOnDutyMainDataUseCase;
import ch.galvonix.insta.domain.repo.ondutygroups.OnDutyGroupsRepo;
import ch.galvonix.insta.domain.repo.ondutyrequests.OnDutyRequestsRepo;
import ch.galvonix.insta.domain.service.api.ApiService;

import javax.inject.Provider;

public final class OnDutyInteractorModule_ProvideGetOnDutyMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<GetOnDutyMainDataUseCase> {
  private final Provider<OnDutyRequestsRepo> requestsRepoProvider;

  private final Provider<OnDutyGroupsRepo> groupsRepoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SchedulerSet> schedulerSetProvider;

  @Override
  public GetOnDutyMainDataUseCase get() {
    // Arguments are resolved left to right: the requests repository, then the groups repository,
    // the API service and the scheduler set. Reordering them would pass the repositories to the
    // wrong parameters only if their types matched, which they do not.
    return provideGetOnDutyMainDataUseCase$SGUARD_v_2_32_1_SGUARDRelease(requestsRepoProvider.get(), groupsRepoProvider.get(), apiServiceProvider.get(), schedulerSetProvider.get());
  }

  public OnDutyInteractorModule_ProvideGetOnDutyMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<OnDutyRequestsRepo> requestsRepoProvider,
      Provider<OnDutyGroupsRepo> groupsRepoProvider, Provider<ApiService> apiServiceProvider,
      Provider<SchedulerSet> schedulerSetProvider) {
    this.requestsRepoProvider = requestsRepoProvider;
    this.groupsRepoProvider = groupsRepoProvider;
    this.apiServiceProvider = apiServiceProvider;
    // All four providers are kept as given; a null one fails only when get() dereferences it.
    this.schedulerSetProvider = schedulerSetProvider;
  }

  public static OnDutyInteractorModule_ProvideGetOnDutyMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<OnDutyRequestsRepo> requestsRepoProvider,
      Provider<OnDutyGroupsRepo> groupsRepoProvider, Provider<ApiService> apiServiceProvider,
      Provider<SchedulerSet> schedulerSetProvider) {
    return new OnDutyInteractorModule_ProvideGetOnDutyMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory(requestsRepoProvider, groupsRepoProvider, apiServiceProvider, schedulerSetProvider);
  }

  public static GetOnDutyMainDataUseCase provideGetOnDutyMainDataUseCase$SGUARD_v_2_32_1_SGUARDRelease(
      OnDutyRequestsRepo requestsRepo, OnDutyGroupsRepo groupsRepo, ApiService apiService,
      SchedulerSet schedulerSet) {
    // A null result from the module method raises NullPointerException here instead of returning.
    return (GetOnDutyMainDataUseCase) Preconditions.checkNotNullFromProvides(OnDutyInteractorModule.provideGetOnDutyMainDataUseCase$SGUARD_v_2_32_1_SGUARDRelease(requestsRepo, groupsRepo, apiService, schedulerSet));
  }
}
