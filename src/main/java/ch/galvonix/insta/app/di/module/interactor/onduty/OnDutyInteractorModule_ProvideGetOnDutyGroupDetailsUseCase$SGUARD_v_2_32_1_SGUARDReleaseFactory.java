/*
 * Builds a GetOnDutyGroupDetailsUseCase from an OnDutyGroupsRepo, an ApiService and a
 * SchedulerSet. The constructor and create() store the three providers; get() reads them in
 * parameter order and passes the values to OnDutyInteractorModule's static method. That static
 * call is also public for callers that already hold the dependencies. A null use case is never
 * returned, because the module's result is checked first and a null one raises
 * NullPointerException.
 */
package ch.galvonix.insta.app.di.module.interactor.onduty;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.core.rxutils.scheduler.SchedulerSet;
import ch.galvonix.insta.domain.interactor.onduty.GetOnDutyGroupDetailsUseCase;
import ch.galvonix.insta.domain.repo.ondutygroups.OnDutyGroupsRepo;
import ch.galvonix.insta.domain.service.api.ApiService;

import javax.inject.Provider;

public final class OnDutyInteractorModule_ProvideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<GetOnDutyGroupDetailsUseCase> {
  private final Provider<OnDutyGroupsRepo> groupsRepoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SchedulerSet> schedulerSetProvider;

  @Override
  public GetOnDutyGroupDetailsUseCase get() {
    // The group repository comes first in the argument list, so it is resolved before the API
    // service and scheduler set.
    return provideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_32_1_SGUARDRelease(groupsRepoProvider.get(), apiServiceProvider.get(), schedulerSetProvider.get());
  }

  public OnDutyInteractorModule_ProvideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<OnDutyGroupsRepo> groupsRepoProvider, Provider<ApiService> apiServiceProvider,
      Provider<SchedulerSet> schedulerSetProvider) {
    this.groupsRepoProvider = groupsRepoProvider;
    this.apiServiceProvider = apiServiceProvider;
    // No dependency is touched yet; only references to the providers are kept.
    this.schedulerSetProvider = schedulerSetProvider;
  }

  public static OnDutyInteractorModule_ProvideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<OnDutyGroupsRepo> groupsRepoProvider, Provider<ApiService> apiServiceProvider,
      Provider<SchedulerSet> schedulerSetProvider) {
    return new OnDutyInteractorModule_ProvideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory(groupsRepoProvider, apiServiceProvider, schedulerSetProvider);
  }

  public static GetOnDutyGroupDetailsUseCase provideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_32_1_SGUARDRelease(
      OnDutyGroupsRepo groupsRepo, ApiService apiService, SchedulerSet schedulerSet) {
    // The module method runs again on each call, so the factory adds no caching of its own.
    return (GetOnDutyGroupDetailsUseCase) Preconditions.checkNotNullFromProvides(OnDutyInteractorModule.provideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_32_1_SGUARDRelease(groupsRepo, apiService, schedulerSet));
  }
}
