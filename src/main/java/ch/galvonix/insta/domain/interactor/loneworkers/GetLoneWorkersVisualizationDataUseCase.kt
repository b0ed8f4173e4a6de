/*
 * Fetches one page of lone-worker users, with the page index passed as param. It makes a single
 * synchronous repository call when UseCase.start subscribes on its background scheduler.
 */
package ch.galvonix.insta.domain.interactor.loneworkers

import ch.galvonix.insta.domain.interactor.UseCase
import ch.galvonix.insta.domain.repo.loneworkers.LoneWorkersRepo
import ch.galvonix.insta.domain.repo.loneworkers.entity.LoneWorkersResponse
import ch.galvonix.insta.domain.service.api.ApiService

import io.reactivex.Observable
import io.reactivex.Scheduler

import java.io.IOException

import retrofit2.Response

/**
 * Page size for each request, and also the multiplier that turns the page index into an offset.
 */
private const val LIMIT_LONE_WORKERS = 20L

class GetLoneWorkersVisualizationDataUseCase(private val loneWorkersRepo: LoneWorkersRepo,
                                             private val apiService: ApiService,
                                             backgroundScheduler: Scheduler,
                                             postExecutionScheduler: Scheduler) : UseCase<Int, Response<LoneWorkersResponse>>(backgroundScheduler, postExecutionScheduler) {

    @Throws(IOException::class)
    override fun buildUseCaseObservable(param: Int): Observable<Response<LoneWorkersResponse>> {
        // Page 3 gives offset 60, so up to 20 users follow the first 60. The response is emitted
        // as returned, whatever its status.
        return Observable.just(loneWorkersRepo.getLoneWorkers(apiService.url, LIMIT_LONE_WORKERS, LIMIT_LONE_WORKERS * param, apiService.header).execute())
    }

}
