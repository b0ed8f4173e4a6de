/*
 * Gathers lone-worker users from successive pages of 20 into one combined response. A first call
 * at offset 0 returns the total count and the initial users. If the total is more than one page,
 * calls at offsets 20, 40 and onward append their users in request order. The result keeps the
 * first call's count, offset, page size and raw response. All calls block one after another inside
 * the observable that UseCase.start defers to the background scheduler.
 */
package ch.galvonix.insta.domain.interactor.loneworkers

import ch.galvonix.insta.domain.interactor.UseCase
import ch.galvonix.insta.domain.repo.loneworkers.LoneWorkersRepo
import ch.galvonix.insta.domain.repo.loneworkers.entity.LoneWorkerUserEntity
import ch.galvonix.insta.domain.repo.loneworkers.entity.LoneWorkersResponse
import ch.galvonix.insta.domain.service.api.ApiService

import io.reactivex.Observable
import io.reactivex.Scheduler

import java.io.IOException

import kotlin.math.ceil

import retrofit2.Response

class GetLoneWorkersVisualizationPageUseCase(private val loneWorkersRepo: LoneWorkersRepo,
                                             private val apiService: ApiService,
                                             backgroundScheduler: Scheduler,
                                             postExecutionScheduler: Scheduler) : UseCase<Int, Response<LoneWorkersResponse>>(backgroundScheduler, postExecutionScheduler) {

    companion object {
        /**
         * Number of users asked for per call, and the distance between consecutive offsets.
         */
        const val LIMIT_LONE_WORKERS = 20L
        /**
         * Sentinel for param that derives the number of extra pages from the reported count.
         */
        const val ALL_PAGES = -1
    }

    @Throws(IOException::class)
    override fun buildUseCaseObservable(param: Int): Observable<Response<LoneWorkersResponse>> {
        val response = makeSingleRequest(0L)
        response.body()?.let { first ->
            val workers = arrayListOf<LoneWorkerUserEntity>().apply {
                addAll(first.users)
            }

            // Totals of 20 or less return the first page alone, whatever param is.
            if (first.count > LIMIT_LONE_WORKERS) {
                // Prepare variables needed for making repetitive requests
                val totalPages = if (param == ALL_PAGES) {
                    // For example, a count of 61 gives ceil(61 / 20) = 4.
                    ceil((first.count.toDouble() / LIMIT_LONE_WORKERS)).toInt()
                } else {
                    // Other values are taken literally. 0 or a negative number other than -1 makes
                    // 1..totalPages empty, so no extra call is made.
                    param
                }

                for (fetched in 1..totalPages) {
                    // fetched = 1 gives offset 20. A null body or a null user list contributes
                    // nothing.
                    val offset = fetched * LIMIT_LONE_WORKERS
                    makeSingleRequest(offset).body()?.let { lwResponse ->
                        lwResponse.users?.apply {
                            workers.addAll(this)
                        }
                    }
                }
            }

            // A fresh success response is built around the merged list and reuses the first call's
            // raw HTTP response.
            return Observable.just(Response.success(LoneWorkersResponse(
                    count = first.count,
                    users = workers,
                    offset = first.offset,
                    pageSize = first.pageSize
            ), response.raw()))
        }

        // A null body, as Retrofit gives for error statuses, passes the first response through
        // untouched.
        return Observable.just(response)
    }

    @Throws(IOException::class)
    private fun makeSingleRequest(offset: Long): Response<LoneWorkersResponse> {
        return loneWorkersRepo.getLoneWorkers(apiService.url, LIMIT_LONE_WORKERS, offset, apiService.header).execute()
    }

}
