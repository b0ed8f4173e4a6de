/*
 * Sends a new on-duty request for a group through the requests repo, using the API service's URL
 * and header, and wraps the raw Retrofit response.
 */
package ch.galvonix.insta.interactor.onduty

import ch.galvonix.insta.interactor.UseCase
import ch.galvonix.insta.repo.ondutyrequests.OnDutyRequestsRepo
import ch.galvonix.insta.repo.ondutyrequests.entity.NewRequestEntity
import ch.galvonix.insta.service.api.ApiService
import io.reactivex.Observable
import io.reactivex.Scheduler
import retrofit2.Response

class CreateOnDutyRequestUseCase(
    private val requestsRepo: OnDutyRequestsRepo,
    private val apiService: ApiService,
    backgroundScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<CreateOnDutyRequestUseCase.Params, Response<Void>>(
    backgroundScheduler,
    postExecutionScheduler
) {

    override fun buildUseCaseObservable(param: Params): Observable<Response<Void>> {
        // execute() blocks as soon as this method runs, before any subscription; an IOException
        // throws from here, while HTTP error codes still arrive as a Response.
        return Observable.just(requestsRepo.createRequest(apiService.url, param.groupId, param.request, apiService.header).execute())
    }

    class Params(val groupId: Long, val request: NewRequestEntity)
}
