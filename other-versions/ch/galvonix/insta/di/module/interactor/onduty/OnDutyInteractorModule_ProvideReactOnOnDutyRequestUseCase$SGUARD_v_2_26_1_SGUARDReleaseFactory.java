/*
 * Supplies a ReactOnOnDutyRequestUseCase built from an OnDutyRequestsRepo, an ApiService and a
 * SchedulerSet. The factory keeps one Provider for each dependency. get resolves them in repo,
 * api, scheduler order and passes them to the static provide method. That method calls
 * OnDutyInteractorModule and throws if the result is null. Nothing is stored between calls, so
 * whether use cases are shared depends on the module and on the injected providers.
 */
package ch.galvonix.insta.di.module.interactor.onduty;

import ch.galvonix.insta.core.rxutils.scheduler.SchedulerSet;
import ch.galvonix.insta.interactor.onduty.ReactOnOnDutyRequestUseCase;
import ch.galvonix.insta.repo.ondutyrequests.OnDutyRequestsRepo;
import ch.galvonix.insta.service.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class OnDutyInteractorModule_ProvideReactOnOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory implements Provider {
    /**
     * The providers are not called until get runs, so building this factory fetches no dependency.
     */
    private final Provider<OnDutyRequestsRepo> requestsRepoProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<SchedulerSet> schedulerSetProvider;

    public OnDutyInteractorModule_ProvideReactOnOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory(Provider<OnDutyRequestsRepo> requestsRepoProvider, Provider<ApiService> apiServiceProvider, Provider<SchedulerSet> schedulerSetProvider) {
        this.requestsRepoProvider = requestsRepoProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.schedulerSetProvider = schedulerSetProvider;
    }

    /**
     * Returns a new factory around the given providers, just as the constructor does.
     */
    public static OnDutyInteractorModule_ProvideReactOnOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory create(Provider<OnDutyRequestsRepo> requestsRepoProvider, Provider<ApiService> apiServiceProvider, Provider<SchedulerSet> schedulerSetProvider) {
        return new OnDutyInteractorModule_ProvideReactOnOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory(requestsRepoProvider, apiServiceProvider, schedulerSetProvider);
    }

    public static ReactOnOnDutyRequestUseCase provideReactOnOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDRelease(OnDutyRequestsRepo requestsRepo, ApiService apiService, SchedulerSet schedulerSet) {
        // A null from the module method triggers a NullPointerException with this message, so this
        // method returns only non-null use cases.
        return Preconditions.checkNotNull(OnDutyInteractorModule.provideReactOnOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDRelease(requestsRepo, apiService, schedulerSet), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public ReactOnOnDutyRequestUseCase get() {
        // Resolves each of the three providers once per call and returns the module's result
        // unchanged.
        return provideReactOnOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDRelease(this.requestsRepoProvider.get(), this.apiServiceProvider.get(), this.schedulerSetProvider.get());
    }
}
