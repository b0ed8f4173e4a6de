/*
 * Runs one synchronous health-check call through the lone-worker repository, with the base URL and
 * header taken from ApiService. UseCase.start defers this build, so the call happens on its
 * background scheduler when subscribed.
 */
package ch.galvonix.insta.domain.interactor.loneworker

import ch.galvonix.insta.domain.interactor.UseCase
import ch.galvonix.insta.domain.repo.loneworker.LoneWorkerRepo
import ch.galvonix.insta.domain.service.api.ApiService

import io.reactivex.Observable
import io.reactivex.Scheduler

import java.io.IOException

import retrofit2.Response

class CheckHealthUseCase(private val loneWorkerRepo: LoneWorkerRepo,
                         private val apiService: ApiService,
                         backgroundScheduler: Scheduler,
                         postExecutionScheduler: Scheduler)
    : UseCase<Unit, Response<Void>>(backgroundScheduler, postExecutionScheduler) {

    @Throws(IOException::class)
    override fun buildUseCaseObservable(param: Unit): Observable<Response<Void>> {
        // The Retrofit response is emitted once even for a non-success status. An IOException from
        // execute() ends the stream through onError.
        return Observable.just(loneWorkerRepo.checkHealth(apiService.url, apiService.header).execute())
    }

}
