/*
 * Gives Dagger the five on-duty use cases. Each provider passes the repositories it needs, the
 * ApiService and, last, the computation and ui schedulers from the shared SchedulerSet, in that
 * order. The main-data use case is the only one that takes both the requests repository and the
 * groups repository. The requests-list use case also takes a DateFormatService. The providers have
 * no scope, so every injection builds a new use case, and any repository state they share comes
 * from how those repositories are bound.
 */
package ch.galvonix.insta.app.di.module.interactor.onduty

import ch.galvonix.insta.app.core.rxutils.scheduler.SchedulerSet
import ch.galvonix.insta.domain.interactor.onduty.CreateOnDutyRequestUseCase
import ch.galvonix.insta.domain.interactor.onduty.GetOnDutyGroupDetailsUseCase
import ch.galvonix.insta.domain.interactor.onduty.GetOnDutyMainDataUseCase
import ch.galvonix.insta.domain.interactor.onduty.GetOnDutyRequestsUseCase
import ch.galvonix.insta.domain.interactor.onduty.ReactOnOnDutyRequestUseCase
import ch.galvonix.insta.domain.repo.ondutygroups.OnDutyGroupsRepo
import ch.galvonix.insta.domain.repo.ondutyrequests.OnDutyRequestsRepo
import ch.galvonix.insta.domain.service.api.ApiService
import ch.galvonix.insta.domain.service.dateformat.DateFormatService
import dagger.Module
import dagger.Provides

@Module object OnDutyInteractorModule {

    /**
     * Builds the use case from the requests repository only, and does not use the groups
     * repository.
     */
    @Provides @JvmStatic
    internal fun provideCreateOnDutyRequestUseCase(
            requestsRepo: OnDutyRequestsRepo,
            apiService: ApiService,
            schedulerSet: SchedulerSet
    ): CreateOnDutyRequestUseCase =
            CreateOnDutyRequestUseCase(requestsRepo, apiService, schedulerSet.computation,
                    schedulerSet.ui)

    /**
     * Builds the use case from the groups repository only.
     */
    @Provides @JvmStatic
    internal fun provideGetOnDutyGroupDetailsUseCase(
            groupsRepo: OnDutyGroupsRepo,
            apiService: ApiService,
            schedulerSet: SchedulerSet
    ): GetOnDutyGroupDetailsUseCase =
            GetOnDutyGroupDetailsUseCase(groupsRepo, apiService, schedulerSet.computation,
                    schedulerSet.ui)

    /**
     * Both repositories come before the ApiService, requests first and then groups, which matches
     * the order of the constructor arguments.
     */
    @Provides @JvmStatic
    internal fun provideGetOnDutyMainDataUseCase(
            requestsRepo: OnDutyRequestsRepo,
            groupsRepo: OnDutyGroupsRepo,
            apiService: ApiService,
            schedulerSet: SchedulerSet
    ): GetOnDutyMainDataUseCase =
            GetOnDutyMainDataUseCase(requestsRepo, groupsRepo, apiService, schedulerSet.computation,
                    schedulerSet.ui)

    /**
     * The DateFormatService comes between the ApiService and the schedulers, so a change to this
     * constructor's parameters has to keep that order.
     */
    @Provides @JvmStatic
    internal fun provideGetOnDutyRequestsUseCase(
            requestsRepo: OnDutyRequestsRepo,
            apiService: ApiService,
            dateFormatService: DateFormatService,
            schedulerSet: SchedulerSet
    ): GetOnDutyRequestsUseCase =
            GetOnDutyRequestsUseCase(requestsRepo, apiService, dateFormatService,
                    schedulerSet.computation, schedulerSet.ui)

    /**
     * Builds the use case that reacts to an existing request, with the same inputs as the create
     * provider above.
     */
    @Provides @JvmStatic
    internal fun provideReactOnOnDutyRequestUseCase(
            requestsRepo: OnDutyRequestsRepo,
            apiService: ApiService,
            schedulerSet: SchedulerSet
    ): ReactOnOnDutyRequestUseCase =
            ReactOnOnDutyRequestUseCase(requestsRepo, apiService, schedulerSet.computation,
                    schedulerSet.ui)
}
