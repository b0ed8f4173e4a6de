/*
 * Sends a reaction to an on-duty request. The ReactOnRequestEntity parameter goes to the repo
 * unchanged as the body, with the URL and header from ApiService.
 */
package ch.galvonix.insta.domain.interactor.onduty

import ch.galvonix.insta.domain.interactor.UseCase
import ch.galvonix.insta.domain.repo.ondutyrequests.OnDutyRequestsRepo
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.ReactOnRequestEntity
import ch.galvonix.insta.domain.service.api.ApiService
import io.reactivex.Observable
import io.reactivex.Scheduler
import retrofit2.Response

class ReactOnOnDutyRequestUseCase(
        private val requestsRepo: OnDutyRequestsRepo,
        private val apiService: ApiService,
        backgroundScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<ReactOnRequestEntity, Response<Void>>(backgroundScheduler, postExecutionScheduler) {

  /**
   * The request completes before the observable is built, and the observable then emits that
   * single bodiless Response, so a rejected reaction shows only in its status code.
   */
  override fun buildUseCaseObservable(param: ReactOnRequestEntity): Observable<Response<Void>> {
    return Observable.just(
            requestsRepo.reactOnRequest(apiService.url, param, apiService.header).execute()
    )
  }
}
