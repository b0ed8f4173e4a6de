/*
 * Builds the five on-duty use cases from repositories, the API service and a SchedulerSet,
 * forwarding each argument to the use case's constructor in order. Each use case gets the set's
 * computation scheduler followed by its ui scheduler, never the whole set, so swapping those two
 * arguments changes which thread work and results run on. The providers are internal and
 * @JvmStatic, so they are static methods visible only inside this module.
 */
package ch.galvonix.insta.di.module.interactor.onduty

import ch.galvonix.insta.core.rxutils.scheduler.SchedulerSet
import ch.galvonix.insta.interactor.onduty.CreateOnDutyRequestUseCase
import ch.galvonix.insta.interactor.onduty.GetOnDutyGroupDetailsUseCase
import ch.galvonix.insta.interactor.onduty.GetOnDutyMainDataUseCase
import ch.galvonix.insta.interactor.onduty.GetOnDutyRequestsUseCase
import ch.galvonix.insta.interactor.onduty.ReactOnOnDutyRequestUseCase
import ch.galvonix.insta.repo.ondutygroups.OnDutyGroupsRepo
import ch.galvonix.insta.repo.ondutyrequests.OnDutyRequestsRepo
import ch.galvonix.insta.service.api.ApiService
import ch.galvonix.insta.service.dateformat.DateFormatService

object OnDutyInteractorModule {

    /**
     * Create-request use case gets the requests repository and API, then the computation and ui
     * schedulers.
     */
    @JvmStatic
    internal fun provideCreateOnDutyRequestUseCase(
        requestsRepo: OnDutyRequestsRepo,
        apiService: ApiService,
        schedulerSet: SchedulerSet
    ): CreateOnDutyRequestUseCase {
        return CreateOnDutyRequestUseCase(
            requestsRepo,
            apiService,
            schedulerSet.computation,
            schedulerSet.ui
        )
    }

    /**
     * Group details use case reads from the groups repository rather than the requests one.
     */
    @JvmStatic
    internal fun provideGetOnDutyGroupDetailsUseCase(
        groupsRepo: OnDutyGroupsRepo,
        apiService: ApiService,
        schedulerSet: SchedulerSet
    ): GetOnDutyGroupDetailsUseCase {
        return GetOnDutyGroupDetailsUseCase(
            groupsRepo,
            apiService,
            schedulerSet.computation,
            schedulerSet.ui
        )
    }

    /**
     * Main data use case is the only one here given both repositories, requests before groups.
     */
    @JvmStatic
    internal fun provideGetOnDutyMainDataUseCase(
        requestsRepo: OnDutyRequestsRepo,
        groupsRepo: OnDutyGroupsRepo,
        apiService: ApiService,
        schedulerSet: SchedulerSet
    ): GetOnDutyMainDataUseCase {
        return GetOnDutyMainDataUseCase(
            requestsRepo,
            groupsRepo,
            apiService,
            schedulerSet.computation,
            schedulerSet.ui
        )
    }

    /**
     * Only use case here that also takes the DateFormatService, placed between the API service and
     * the schedulers.
     */
    @JvmStatic
    internal fun provideGetOnDutyRequestsUseCase(
        requestsRepo: OnDutyRequestsRepo,
        apiService: ApiService,
        dateFormatService: DateFormatService,
        schedulerSet: SchedulerSet
    ): GetOnDutyRequestsUseCase {
        return GetOnDutyRequestsUseCase(
            requestsRepo,
            apiService,
            dateFormatService,
            schedulerSet.computation,
            schedulerSet.ui
        )
    }

    /**
     * Reaction use case takes the same dependencies, in the same order, as the create-request use
     * case.
     */
    @JvmStatic
    internal fun provideReactOnOnDutyRequestUseCase(
        requestsRepo: OnDutyRequestsRepo,
        apiService: ApiService,
        schedulerSet: SchedulerSet
    ): ReactOnOnDutyRequestUseCase {
        return ReactOnOnDutyRequestUseCase(
            requestsRepo,
            apiService,
            schedulerSet.computation,
            schedulerSet.ui
        )
    }
}
