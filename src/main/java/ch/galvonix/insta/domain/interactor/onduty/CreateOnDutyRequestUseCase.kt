/*
 * Submits a new on-duty request for a group. The Params pair supplies the group id and the request
 * body, and the endpoint URL and header come from ApiService. The blocking call finishes inside
 * buildUseCaseObservable, and the returned observable emits that one Response.
 */
package ch.galvonix.insta.domain.interactor.onduty

import ch.galvonix.insta.domain.interactor.UseCase
import ch.galvonix.insta.domain.repo.ondutyrequests.OnDutyRequestsRepo
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.NewRequestEntity
import ch.galvonix.insta.domain.service.api.ApiService
import io.reactivex.Observable
import io.reactivex.Scheduler
import retrofit2.Response

class CreateOnDutyRequestUseCase(
        private val requestsRepo: OnDutyRequestsRepo,
        private val apiService: ApiService,
        backgroundScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<CreateOnDutyRequestUseCase.Params, Response<Void>>(backgroundScheduler, postExecutionScheduler) {

  override fun buildUseCaseObservable(param: Params): Observable<Response<Void>> {
    return Observable.just(
            requestsRepo.createRequest(apiService.url, param.groupId, param.request, apiService.header).execute()
    )
  }

  /**
   * Bundles the two inputs because the UseCase type accepts a single parameter.
   */
  class Params(val groupId: Long, val request: NewRequestEntity)
}
