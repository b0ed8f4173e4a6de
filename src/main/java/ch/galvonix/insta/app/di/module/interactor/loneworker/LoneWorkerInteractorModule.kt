/*
 * Builds CheckHealthUseCase for Dagger from the lone worker repository, the API service and two
 * schedulers taken from the shared SchedulerSet. The provider has no scope, so Dagger calls it
 * again for each injection and each consumer gets a new use case.
 */
package ch.galvonix.insta.app.di.module.interactor.loneworker

import ch.galvonix.insta.app.core.rxutils.scheduler.SchedulerSet
import ch.galvonix.insta.domain.interactor.loneworker.CheckHealthUseCase
import ch.galvonix.insta.domain.repo.loneworker.LoneWorkerRepo
import ch.galvonix.insta.domain.service.api.ApiService
import dagger.Module
import dagger.Provides

@Module object LoneWorkerInteractorModule {

    /**
     * The computation scheduler is passed before the ui scheduler, so this order must match the
     * CheckHealthUseCase constructor.
     */
    @Provides @JvmStatic
    internal fun provideCheckLoneWorkerHealthUseCase(
            loneWorkerRepo: LoneWorkerRepo,
            apiService: ApiService,
            schedulerSet: SchedulerSet
    ): CheckHealthUseCase =
            CheckHealthUseCase(loneWorkerRepo, apiService, schedulerSet.computation,
                    schedulerSet.ui)
}
