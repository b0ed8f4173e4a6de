/*
 * Builds the HandleNetworkErrorUseCase from the session and preference repositories, the API
 * service, a Retrofit error mapper and two schedulers taken from the SchedulerSet.
 */
package ch.galvonix.insta.di.module.interactor.session

import ch.galvonix.insta.core.rxutils.scheduler.SchedulerSet
import ch.galvonix.insta.core.utils.Mapper
import ch.galvonix.insta.core.utils.errorMapper.RetrofitErrorEntity
import ch.galvonix.insta.interactor.session.HandleNetworkErrorUseCase
import ch.galvonix.insta.repo.preference.PreferenceRepo
import ch.galvonix.insta.repo.session.SessionRepo
import ch.galvonix.insta.service.api.ApiService
import okhttp3.ResponseBody

object SessionInteractorModule {

    /**
     * The error mapper passed through turns an okhttp ResponseBody into a RetrofitErrorEntity;
     * computation then ui schedulers follow it, in constructor order.
     */
    @JvmStatic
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
