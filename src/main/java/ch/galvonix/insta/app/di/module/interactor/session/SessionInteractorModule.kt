/*
 * Binds HandleNetworkErrorUseCase for Dagger. It is built from the session and preference
 * repositories, the API service, a mapper that turns a ResponseBody into a RetrofitErrorEntity,
 * and the computation and UI schedulers of the SchedulerSet. The provider is unscoped, so every
 * injection gets a new instance.
 */
package ch.galvonix.insta.app.di.module.interactor.session

import ch.galvonix.insta.app.core.rxutils.scheduler.SchedulerSet
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase
import ch.galvonix.insta.domain.repo.preference.PreferenceRepo
import ch.galvonix.insta.domain.repo.session.SessionRepo
import ch.galvonix.insta.domain.service.api.ApiService
import ch.galvonix.insta.domain.utils.Mapper
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity
import dagger.Module
import dagger.Provides
import okhttp3.ResponseBody

@Module
object SessionInteractorModule {

    /**
     * Dagger binds by return type, not by method name, so callers inject HandleNetworkErrorUseCase
     * directly.
     */
    @JvmStatic
    @Provides
    internal fun provideReactivateSessionUseCase(
        sessionRepo: SessionRepo,
        preferenceRepo: PreferenceRepo,
        apiService: ApiService,
        errorMapper: Mapper<ResponseBody, RetrofitErrorEntity>,
        schedulerSet: SchedulerSet
    ): HandleNetworkErrorUseCase {
        return HandleNetworkErrorUseCase(
            sessionRepo,
            preferenceRepo,
            apiService,
            errorMapper,
            schedulerSet.computation,
            schedulerSet.ui
        )
    }
}
