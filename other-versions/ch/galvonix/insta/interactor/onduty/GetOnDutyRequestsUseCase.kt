/*
 * Fetches the on-duty request history through the requests repo, starting from a timestamp that
 * the date-format service derives from the previous month, with a fixed limit.
 */
package ch.galvonix.insta.interactor.onduty

import ch.galvonix.insta.interactor.UseCase
import ch.galvonix.insta.repo.ondutyrequests.OnDutyRequestsRepo
import ch.galvonix.insta.repo.ondutyrequests.entity.OnDutyRequestResponse
import ch.galvonix.insta.service.api.ApiService
import ch.galvonix.insta.service.dateformat.DateFormatService
import io.reactivex.Observable
import io.reactivex.Scheduler
import retrofit2.Response

/**
 * Passed as the limit argument of getRequestHistory.
 */
private const val REQUESTS_LIMIT = 4000L

class GetOnDutyRequestsUseCase(
    private val requestsRepo: OnDutyRequestsRepo,
    private val apiService: ApiService,
    private val dateFormatService: DateFormatService,
    backgroundScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Unit, Response<OnDutyRequestResponse>>(
    backgroundScheduler,
    postExecutionScheduler
) {
    override fun buildUseCaseObservable(param: Unit): Observable<Response<OnDutyRequestResponse>> {
        // The start timestamp is computed on each call, so building at a different time can shift
        // the requested window; execute() blocks before Observable.just wraps the result.
        return Observable.just(requestsRepo.getRequestHistory(apiService.url, dateFormatService.getPrevMonthToTimestamp(), REQUESTS_LIMIT, apiService.header).execute())
    }
}
