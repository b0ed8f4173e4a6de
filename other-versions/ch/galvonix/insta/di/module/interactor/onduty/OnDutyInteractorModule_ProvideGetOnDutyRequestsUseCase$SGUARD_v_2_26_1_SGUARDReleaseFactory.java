/*
 * Builds a GetOnDutyRequestsUseCase from an OnDutyRequestsRepo, an ApiService, a DateFormatService
 * and a SchedulerSet. It is the only factory here that also needs a DateFormatService. The
 * constructor stores the four Providers unchanged. On get they are resolved in repo, api, date
 * format, scheduler order and passed to the static provide method. That method delegates to
 * OnDutyInteractorModule and rejects a null result. The factory caches nothing, so the
 * dependencies are looked up again on every get.
 */
package ch.galvonix.insta.di.module.interactor.onduty;

import ch.galvonix.insta.core.rxutils.scheduler.SchedulerSet;
import ch.galvonix.insta.interactor.onduty.GetOnDutyRequestsUseCase;
import ch.galvonix.insta.repo.ondutyrequests.OnDutyRequestsRepo;
import ch.galvonix.insta.service.api.ApiService;
import ch.galvonix.insta.service.dateformat.DateFormatService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class OnDutyInteractorModule_ProvideGetOnDutyRequestsUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory implements Provider {
    private final Provider<OnDutyRequestsRepo> requestsRepoProvider;
    private final Provider<ApiService> apiServiceProvider;
    /**
     * Supplies the DateFormatService handed to the use case as its third argument.
     */
    private final Provider<DateFormatService> dateFormatServiceProvider;
    private final Provider<SchedulerSet> schedulerSetProvider;

    public OnDutyInteractorModule_ProvideGetOnDutyRequestsUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory(Provider<OnDutyRequestsRepo> requestsRepoProvider, Provider<ApiService> apiServiceProvider, Provider<DateFormatService> dateFormatServiceProvider, Provider<SchedulerSet> schedulerSetProvider) {
        this.requestsRepoProvider = requestsRepoProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.dateFormatServiceProvider = dateFormatServiceProvider;
        this.schedulerSetProvider = schedulerSetProvider;
    }

    /**
     * Creates a new factory on each call; the providers are passed straight to the constructor.
     */
    public static OnDutyInteractorModule_ProvideGetOnDutyRequestsUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory create(Provider<OnDutyRequestsRepo> requestsRepoProvider, Provider<ApiService> apiServiceProvider, Provider<DateFormatService> dateFormatServiceProvider, Provider<SchedulerSet> schedulerSetProvider) {
        return new OnDutyInteractorModule_ProvideGetOnDutyRequestsUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory(requestsRepoProvider, apiServiceProvider, dateFormatServiceProvider, schedulerSetProvider);
    }

    /**
     * Static, so callers that already hold all four dependencies can build the use case directly.
     */
    public static GetOnDutyRequestsUseCase provideGetOnDutyRequestsUseCase$SGUARD_v_2_26_1_SGUARDRelease(OnDutyRequestsRepo requestsRepo, ApiService apiService, DateFormatService dateFormatService, SchedulerSet schedulerSet) {
        // checkNotNull turns a null from the module into a NullPointerException with this message.
        return Preconditions.checkNotNull(OnDutyInteractorModule.provideGetOnDutyRequestsUseCase$SGUARD_v_2_26_1_SGUARDRelease(requestsRepo, apiService, dateFormatService, schedulerSet), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public GetOnDutyRequestsUseCase get() {
        // The argument order here must match the module method's parameters: repo, api service,
        // date format service, scheduler set.
        return provideGetOnDutyRequestsUseCase$SGUARD_v_2_26_1_SGUARDRelease(this.requestsRepoProvider.get(), this.apiServiceProvider.get(), this.dateFormatServiceProvider.get(), this.schedulerSetProvider.get());
    }
}
