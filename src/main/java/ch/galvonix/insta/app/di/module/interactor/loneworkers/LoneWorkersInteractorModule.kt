/*
 * Gives Dagger the two lone workers visualization use cases, one for data and one for a page. Both
 * are built from the same inputs: the LoneWorkersRepo, the ApiService and the computation and ui
 * schedulers from the shared SchedulerSet. Neither provider has a scope, so each injection builds
 * a new instance.
 */
package ch.galvonix.insta.app.di.module.interactor.loneworkers

import ch.galvonix.insta.app.core.rxutils.scheduler.SchedulerSet
import ch.galvonix.insta.domain.interactor.loneworkers.GetLoneWorkersVisualizationDataUseCase
import ch.galvonix.insta.domain.interactor.loneworkers.GetLoneWorkersVisualizationPageUseCase
import ch.galvonix.insta.domain.repo.loneworkers.LoneWorkersRepo
import ch.galvonix.insta.domain.service.api.ApiService
import dagger.Module
import dagger.Provides

@Module object LoneWorkersInteractorModule {

    /**
     * No return type is declared, so the Dagger binding type is whatever type this constructor
     * call returns. Changing the call also changes which type the binding provides.
     */
    @Provides @JvmStatic
    internal fun provideGetLoneWorkersVisualizationDataUseCase(
            loneWorkersRepo: LoneWorkersRepo,
            apiService: ApiService,
            schedulersSet: SchedulerSet
    ) =
            GetLoneWorkersVisualizationDataUseCase(loneWorkersRepo, apiService,
                    schedulersSet.computation, schedulersSet.ui)

    /**
     * Same inputs in the same order as the data use case. Only the type being built is different.
     */
    @Provides @JvmStatic
    internal fun provideGetLoneWorkersVisualizationPageUseCase(
            loneWorkersRepo: LoneWorkersRepo,
            apiService: ApiService,
            schedulersSet: SchedulerSet
    ) =
            GetLoneWorkersVisualizationPageUseCase(loneWorkersRepo, apiService,
                    schedulersSet.computation, schedulersSet.ui)
}
