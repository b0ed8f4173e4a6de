/*
 * Builds a GetOnDutyMainDataUseCase. Unlike the single-repository factories beside it, this one
 * takes both an OnDutyRequestsRepo and an OnDutyGroupsRepo, plus an ApiService and a SchedulerSet.
 * The four Providers are stored as given. Each get call resolves them in requests repo, groups
 * repo, api, scheduler order and passes the results to the static provide method. That method
 * delegates to OnDutyInteractorModule and refuses a null product. No value is cached, so each get
 * repeats the whole resolution.
 */
package ch.galvonix.insta.di.module.interactor.onduty;

import ch.galvonix.insta.core.rxutils.scheduler.SchedulerSet;
import ch.galvonix.insta.interactor.onduty.GetOnDutyMainDataUseCase;
import ch.galvonix.insta.repo.ondutygroups.OnDutyGroupsRepo;
import ch.galvonix.insta.repo.ondutyrequests.OnDutyRequestsRepo;
import ch.galvonix.insta.service.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class OnDutyInteractorModule_ProvideGetOnDutyMainDataUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory implements Provider {
    /**
     * The four provider fields match, in order, the parameters of the module method that get
     * feeds.
     */
    private final Provider<OnDutyRequestsRepo> requestsRepoProvider;
    private final Provider<OnDutyGroupsRepo> groupsRepoProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<SchedulerSet> schedulerSetProvider;

    public OnDutyInteractorModule_ProvideGetOnDutyMainDataUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory(Provider<OnDutyRequestsRepo> requestsRepoProvider, Provider<OnDutyGroupsRepo> groupsRepoProvider, Provider<ApiService> apiServiceProvider, Provider<SchedulerSet> schedulerSetProvider) {
        this.requestsRepoProvider = requestsRepoProvider;
        this.groupsRepoProvider = groupsRepoProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.schedulerSetProvider = schedulerSetProvider;
    }

    /**
     * Returns a new factory; the argument order must stay the same as the constructor's.
     */
    public static OnDutyInteractorModule_ProvideGetOnDutyMainDataUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory create(Provider<OnDutyRequestsRepo> requestsRepoProvider, Provider<OnDutyGroupsRepo> groupsRepoProvider, Provider<ApiService> apiServiceProvider, Provider<SchedulerSet> schedulerSetProvider) {
        return new OnDutyInteractorModule_ProvideGetOnDutyMainDataUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory(requestsRepoProvider, groupsRepoProvider, apiServiceProvider, schedulerSetProvider);
    }

    /**
     * The two repositories are distinct parameters, and this method forwards them to the module in
     * the same order.
     */
    public static GetOnDutyMainDataUseCase provideGetOnDutyMainDataUseCase$SGUARD_v_2_26_1_SGUARDRelease(OnDutyRequestsRepo requestsRepo, OnDutyGroupsRepo groupsRepo, ApiService apiService, SchedulerSet schedulerSet) {
        // If the module method returns null, checkNotNull throws a NullPointerException with this
        // message, so callers never receive null.
        return Preconditions.checkNotNull(OnDutyInteractorModule.provideGetOnDutyMainDataUseCase$SGUARD_v_2_26_1_SGUARDRelease(requestsRepo, groupsRepo, apiService, schedulerSet), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public GetOnDutyMainDataUseCase get() {
        // One get call makes exactly one get call on each of the four providers.
        return provideGetOnDutyMainDataUseCase$SGUARD_v_2_26_1_SGUARDRelease(this.requestsRepoProvider.get(), this.groupsRepoProvider.get(), this.apiServiceProvider.get(), this.schedulerSetProvider.get());
    }
}
