/*
 * Loads two data sets, the on-duty groups list and the active requests, and pairs their raw
 * Retrofit responses in one Result. Both calls run synchronously, one after the other, while the
 * observable is being built, so the stream carries a single Result.
 */
package ch.galvonix.insta.interactor.onduty

import ch.galvonix.insta.interactor.UseCase
import ch.galvonix.insta.repo.ondutygroups.OnDutyGroupsRepo
import ch.galvonix.insta.repo.ondutygroups.entity.OnDutyGroupEntity
import ch.galvonix.insta.repo.ondutyrequests.OnDutyRequestsRepo
import ch.galvonix.insta.repo.ondutyrequests.entity.OnDutyRequestResponse
import ch.galvonix.insta.service.api.ApiService
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import retrofit2.Response

/**
 * Sent as the limit argument of getGroups.
 */
private const val GROUPS_LIMIT = 4000L

class GetOnDutyMainDataUseCase(
    private val requestsRepo: OnDutyRequestsRepo,
    private val groupsRepo: OnDutyGroupsRepo,
    private val apiService: ApiService,
    backgroundScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Unit, GetOnDutyMainDataUseCase.Result>(
    backgroundScheduler,
    postExecutionScheduler
) {

    class Result(
        val groupsResponse: Response<List<OnDutyGroupEntity>>,
        val requestsResponse: Response<OnDutyRequestResponse>
    )

    override fun buildUseCaseObservable(param: Unit): Observable<Result> {
        /**
         * Kotlin evaluates the arguments left to right, so groups are fetched before requests;
         * with two single-value sources, combineLatest emits exactly one Result and then
         * completes.
         */
        return Observable.combineLatest(
            Observable.just(groupsRepo.getGroups(apiService.url, GROUPS_LIMIT, apiService.header).execute()),
            Observable.just(requestsRepo.getActiveRequests(apiService.url, apiService.header).execute()),
            BiFunction<Response<List<OnDutyGroupEntity>>, Response<OnDutyRequestResponse>, Result> { groupsResponse, requestsResponse ->
                Result(groupsResponse, requestsResponse)
            }
        )
    }
}
