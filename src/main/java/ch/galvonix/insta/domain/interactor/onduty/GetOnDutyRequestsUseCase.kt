/*
 * Fetches the on-duty request history. It passes the timestamp from DateFormatService's
 * prevMonthToTimestamp and a fixed limit, along with ApiService's URL and header, and emits the
 * Response that wraps an OnDutyRequestResponse.
 */
package ch.galvonix.insta.domain.interactor.onduty

import ch.galvonix.insta.domain.interactor.UseCase
import ch.galvonix.insta.domain.repo.ondutyrequests.OnDutyRequestsRepo
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.OnDutyRequestResponse
import ch.galvonix.insta.domain.service.api.ApiService
import ch.galvonix.insta.domain.service.dateformat.DateFormatService
import io.reactivex.Observable
import io.reactivex.Scheduler
import retrofit2.Response

/**
 * Passed as the limit argument of the history query; this constant is separate from the groups
 * limit in GetOnDutyMainDataUseCase.
 */
private const val REQUESTS_LIMIT = 4000L

class GetOnDutyRequestsUseCase(
        private val requestsRepo: OnDutyRequestsRepo,
        private val apiService: ApiService,
        private val dateFormatService: DateFormatService,
        backgroundScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<Unit, Response<OnDutyRequestResponse>>(backgroundScheduler, postExecutionScheduler) {

  /**
   * The Unit parameter is ignored, and the timestamp is read again each time this method runs.
   */
  override fun buildUseCaseObservable(param: Unit): Observable<Response<OnDutyRequestResponse>> {
    return Observable.just(requestsRepo.getRequestHistory(apiService.url,
            dateFormatService.prevMonthToTimestamp, REQUESTS_LIMIT, apiService.header).execute())
  }
}
