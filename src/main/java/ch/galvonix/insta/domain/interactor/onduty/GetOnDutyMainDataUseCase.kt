/*
 * Loads the data the on-duty main screen needs: the group list and the active requests. Both are
 * fetched with the URL and header from ApiService and paired into one Result.
 */
package ch.galvonix.insta.domain.interactor.onduty

import ch.galvonix.insta.domain.interactor.UseCase
import ch.galvonix.insta.domain.repo.ondutygroups.OnDutyGroupsRepo
import ch.galvonix.insta.domain.repo.ondutygroups.entity.OnDutyGroupEntity
import ch.galvonix.insta.domain.repo.ondutyrequests.OnDutyRequestsRepo
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.OnDutyRequestResponse
import ch.galvonix.insta.domain.service.api.ApiService
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import retrofit2.Response

/**
 * Passed as the limit argument of the groups query.
 */
private const val GROUPS_LIMIT = 4000L

class GetOnDutyMainDataUseCase(
        private val requestsRepo: OnDutyRequestsRepo,
        private val groupsRepo: OnDutyGroupsRepo,
        private val apiService: ApiService,
        backgroundScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<Unit, GetOnDutyMainDataUseCase.Result>(backgroundScheduler, postExecutionScheduler) {

  override fun buildUseCaseObservable(param: Unit): Observable<Result> {
    // Both blocking calls run in order, groups first and then active requests, while this method
    // runs and before anything subscribes.
    val groups = Observable.just(
            groupsRepo.getGroups(apiService.url, GROUPS_LIMIT, apiService.header).execute()
    )
    val requests = Observable.just(
            requestsRepo.getActiveRequests(apiService.url, apiService.header).execute()
    )

    // Each source emits exactly one value, so combineLatest emits a single Result holding both
    // responses and then completes.
    return Observable.combineLatest(groups, requests, BiFunction(::Result))
  }

  /**
   * Keeps both raw Responses, so a caller must check each one's status separately.
   */
  class Result(
          val groupsResponse: Response<List<OnDutyGroupEntity>>,
          val requestsResponse: Response<OnDutyRequestResponse>
  )
}
