/*
 * Sends a reaction to an existing on-duty request, passing the ReactOnRequestEntity parameter
 * unchanged to the requests repo with the API service's URL and header.
 */
package ch.galvonix.insta.interactor.onduty

import ch.galvonix.insta.interactor.UseCase
import ch.galvonix.insta.repo.ondutyrequests.OnDutyRequestsRepo
import ch.galvonix.insta.repo.ondutyrequests.entity.ReactOnRequestEntity
import ch.galvonix.insta.service.api.ApiService
import io.reactivex.Observable
import io.reactivex.Scheduler
import retrofit2.Response

class ReactOnOnDutyRequestUseCase(
    private val requestsRepo: OnDutyRequestsRepo,
    private val apiService: ApiService,
    backgroundScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<ReactOnRequestEntity, Response<Void>>(
    backgroundScheduler,
    postExecutionScheduler
) {

    override fun buildUseCaseObservable(param: ReactOnRequestEntity): Observable<Response<Void>> {
        // The request is made eagerly when this method runs; the returned observable emits that
        // one Response and completes.
        return Observable.just(
            requestsRepo.reactOnRequest(apiService.url, param, apiService.header).execute()
        )
    }
}
