/*
 * Supplies a GetOnDutyGroupDetailsUseCase assembled from an OnDutyGroupsRepo, an ApiService and a
 * SchedulerSet. The factory stores one Provider per dependency when it is built. On get it
 * resolves them in groups repo, api, scheduler order and passes the values to the static provide
 * method. That method forwards to OnDutyInteractorModule and turns a null result into an
 * exception. The factory holds no result between calls, so any reuse of instances comes from the
 * module or the providers.
 */
package ch.galvonix.insta.di.module.interactor.onduty;

import ch.galvonix.insta.core.rxutils.scheduler.SchedulerSet;
import ch.galvonix.insta.interactor.onduty.GetOnDutyGroupDetailsUseCase;
import ch.galvonix.insta.repo.ondutygroups.OnDutyGroupsRepo;
import ch.galvonix.insta.service.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class OnDutyInteractorModule_ProvideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory implements Provider {
    /**
     * The providers are resolved lazily, once per get call, not when the factory is constructed.
     */
    private final Provider<OnDutyGroupsRepo> groupsRepoProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<SchedulerSet> schedulerSetProvider;

    public OnDutyInteractorModule_ProvideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory(Provider<OnDutyGroupsRepo> groupsRepoProvider, Provider<ApiService> apiServiceProvider, Provider<SchedulerSet> schedulerSetProvider) {
        this.groupsRepoProvider = groupsRepoProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.schedulerSetProvider = schedulerSetProvider;
    }

    /**
     * Builds a new factory around the given providers, the same as calling the constructor.
     */
    public static OnDutyInteractorModule_ProvideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory create(Provider<OnDutyGroupsRepo> groupsRepoProvider, Provider<ApiService> apiServiceProvider, Provider<SchedulerSet> schedulerSetProvider) {
        return new OnDutyInteractorModule_ProvideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory(groupsRepoProvider, apiServiceProvider, schedulerSetProvider);
    }

    /**
     * Can be called directly with ready dependencies and needs no factory instance.
     */
    public static GetOnDutyGroupDetailsUseCase provideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_26_1_SGUARDRelease(OnDutyGroupsRepo onDutyGroupsRepo, ApiService apiService, SchedulerSet schedulerSet) {
        // A null from the module method causes a NullPointerException with this message instead of
        // a null return.
        return Preconditions.checkNotNull(OnDutyInteractorModule.provideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_26_1_SGUARDRelease(onDutyGroupsRepo, apiService, schedulerSet), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public GetOnDutyGroupDetailsUseCase get() {
        return provideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_26_1_SGUARDRelease(this.groupsRepoProvider.get(), this.apiServiceProvider.get(), this.schedulerSetProvider.get());
    }
}
