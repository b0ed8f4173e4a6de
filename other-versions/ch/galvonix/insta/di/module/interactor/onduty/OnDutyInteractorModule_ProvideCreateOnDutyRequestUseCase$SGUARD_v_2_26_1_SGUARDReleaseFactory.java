/*
 * Builds a CreateOnDutyRequestUseCase from an OnDutyRequestsRepo, an ApiService and a
 * SchedulerSet, each taken from its own Provider. The constructor, or create, only stores the
 * three providers. Each get call pulls one value from each provider in repo, api, scheduler order
 * and hands them to the static provide method. That method delegates to OnDutyInteractorModule and
 * rejects a null result. Nothing is cached here, so whether repeated get calls share a use case
 * depends on the module method and the injected providers.
 */
package ch.galvonix.insta.di.module.interactor.onduty;

import ch.galvonix.insta.core.rxutils.scheduler.SchedulerSet;
import ch.galvonix.insta.interactor.onduty.CreateOnDutyRequestUseCase;
import ch.galvonix.insta.repo.ondutyrequests.OnDutyRequestsRepo;
import ch.galvonix.insta.service.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class OnDutyInteractorModule_ProvideCreateOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory implements Provider {
    /**
     * The providers are kept unresolved, so no dependency is fetched until get runs.
     */
    private final Provider<OnDutyRequestsRepo> requestsRepoProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<SchedulerSet> schedulerSetProvider;

    public OnDutyInteractorModule_ProvideCreateOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory(Provider<OnDutyRequestsRepo> requestsRepoProvider, Provider<ApiService> apiServiceProvider, Provider<SchedulerSet> schedulerSetProvider) {
        this.requestsRepoProvider = requestsRepoProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.schedulerSetProvider = schedulerSetProvider;
    }

    /**
     * Equivalent to the constructor; it returns a new factory on each call.
     */
    public static OnDutyInteractorModule_ProvideCreateOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory create(Provider<OnDutyRequestsRepo> requestsRepoProvider, Provider<ApiService> apiServiceProvider, Provider<SchedulerSet> schedulerSetProvider) {
        return new OnDutyInteractorModule_ProvideCreateOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory(requestsRepoProvider, apiServiceProvider, schedulerSetProvider);
    }

    /**
     * Static, so a caller that already holds the three dependencies can build the use case without
     * a factory instance.
     */
    public static CreateOnDutyRequestUseCase provideCreateOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDRelease(OnDutyRequestsRepo requestsRepo, ApiService apiService, SchedulerSet schedulerSet) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so a successful call never yields null.
        return Preconditions.checkNotNull(OnDutyInteractorModule.provideCreateOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDRelease(requestsRepo, apiService, schedulerSet), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public CreateOnDutyRequestUseCase get() {
        return provideCreateOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDRelease(this.requestsRepoProvider.get(), this.apiServiceProvider.get(), this.schedulerSetProvider.get());
    }
}
