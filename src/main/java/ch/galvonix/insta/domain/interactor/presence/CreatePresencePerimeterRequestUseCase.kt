/*
 * Sends a presence request action through the perimeter repository and wraps the empty-bodied HTTP
 * response in an Observable. The network call runs synchronously inside buildUseCaseObservable,
 * because Observable.just receives a result that has already been executed.
 */
package ch.galvonix.insta.domain.interactor.presence

import ch.galvonix.insta.domain.interactor.UseCase
import ch.galvonix.insta.domain.repo.presenceperimeters.PresencePerimetersRepo
import ch.galvonix.insta.domain.repo.presencerequests.entity.PresenceRequestAction
import ch.galvonix.insta.domain.service.api.ApiService
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.io.IOException
import retrofit2.Response

class CreatePresencePerimeterRequestUseCase(
     private val presenceRepo: PresencePerimetersRepo,
     private val apiService: ApiService,
     backgroundScheduler: Scheduler,
     postExecutionScheduler: Scheduler
) : UseCase<PresenceRequestAction, Response<Void>>(backgroundScheduler, postExecutionScheduler) {

    @Throws(IOException::class)
     override fun buildUseCaseObservable(param: PresenceRequestAction): Observable<Response<Void>> {
        // The API service only supplies the base URL and headers. An IOException from execute() is
        // thrown out of this method rather than becoming an onError event.
        return Observable.just(apiService.let { presenceRepo.createRequest(it.url,it.header,param).execute() })
    }
}
