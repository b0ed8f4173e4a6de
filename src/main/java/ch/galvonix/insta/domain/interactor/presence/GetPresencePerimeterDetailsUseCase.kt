/*
 * Requests the details of one perimeter, whose id is the Long param, and emits the Retrofit
 * response unchanged. Success, an error status and a null body all reach the subscriber exactly as
 * received.
 */
package ch.galvonix.insta.domain.interactor.presence

import ch.galvonix.insta.domain.interactor.UseCase
import ch.galvonix.insta.domain.repo.presenceperimeters.PresencePerimetersRepo
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.PresencePerimeterEntity
import ch.galvonix.insta.domain.service.api.ApiService
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.io.IOException
import retrofit2.Response

class GetPresencePerimeterDetailsUseCase(
        private val presenceRepo: PresencePerimetersRepo,
        private val apiService: ApiService,
        backgroundScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<Long, Response<PresencePerimeterEntity>>(backgroundScheduler, postExecutionScheduler) {

    @Throws(IOException::class)
    override fun buildUseCaseObservable(param: Long): Observable<Response<PresencePerimeterEntity>> {
        return Observable.just(
                apiService.let {
                    // execute() runs here, synchronously, while the Observable is being built. The
                    // API service only provides the URL and headers.
                    presenceRepo.getPerimeterDetails(
                            it.url,
                            it.header,
                            param
                    ).execute()
                }
        )
    }
}
