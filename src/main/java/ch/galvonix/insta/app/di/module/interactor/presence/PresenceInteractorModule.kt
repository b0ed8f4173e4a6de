/*
 * Supplies the four presence use cases to the Dagger graph. Each one is built from the same
 * perimeters repository, the API service and two schedulers taken from the injected SchedulerSet.
 * None of the providers is scoped, so Dagger calls the method again and builds a fresh use case
 * for every injection point. All four constructors take their arguments in the same order:
 * repository, API service, computation scheduler, then UI scheduler.
 */
package ch.galvonix.insta.app.di.module.interactor.presence

import ch.galvonix.insta.app.core.rxutils.scheduler.SchedulerSet
import ch.galvonix.insta.domain.interactor.presence.CreatePresencePerimeterRequestUseCase
import ch.galvonix.insta.domain.interactor.presence.GetPresenceMainDataUseCase
import ch.galvonix.insta.domain.interactor.presence.GetPresencePerimeterActiveUsersUseCase
import ch.galvonix.insta.domain.interactor.presence.GetPresencePerimeterDetailsUseCase
import ch.galvonix.insta.domain.repo.presenceperimeters.PresencePerimetersRepo
import ch.galvonix.insta.domain.service.api.ApiService
import dagger.Module
import dagger.Provides

@Module
object PresenceInteractorModule {

    @JvmStatic
    @Provides
    internal fun provideCreatePresencePerimeterRequestUseCase(
        perimetersRepo: PresencePerimetersRepo,
        apiService: ApiService,
        schedulerSet: SchedulerSet
    ): CreatePresencePerimeterRequestUseCase {
        // The computation scheduler is passed before the UI scheduler, the same order the other
        // three providers use.
        return CreatePresencePerimeterRequestUseCase(
            perimetersRepo,
            apiService,
            schedulerSet.computation,
            schedulerSet.ui
        )
    }

    @JvmStatic
    @Provides
    internal fun provideGetPresenceMainDataUseCase(
        perimetersRepo: PresencePerimetersRepo,
        apiService: ApiService,
        schedulerSet: SchedulerSet
    ): GetPresenceMainDataUseCase {
        return GetPresenceMainDataUseCase(
            perimetersRepo,
            apiService,
            schedulerSet.computation,
            schedulerSet.ui
        )
    }

    @JvmStatic
    @Provides
    internal fun provideGetPresencePerimeterActiveUsersUseCase(
        perimetersRepo: PresencePerimetersRepo,
        apiService: ApiService,
        schedulerSet: SchedulerSet
    ): GetPresencePerimeterActiveUsersUseCase {
        return GetPresencePerimeterActiveUsersUseCase(
            perimetersRepo,
            apiService,
            schedulerSet.computation,
            schedulerSet.ui
        )
    }

    /**
     * Like its siblings, this provider splits the SchedulerSet so the use case gets only the
     * computation and UI schedulers, not the whole set.
     */
    @JvmStatic
    @Provides
    internal fun provideGetPresencePerimeterDetailsUseCase(
        perimetersRepo: PresencePerimetersRepo,
        apiService: ApiService,
        schedulerSet: SchedulerSet
    ): GetPresencePerimeterDetailsUseCase {
        return GetPresencePerimeterDetailsUseCase(
            perimetersRepo,
            apiService,
            schedulerSet.computation,
            schedulerSet.ui
        )
    }
}
