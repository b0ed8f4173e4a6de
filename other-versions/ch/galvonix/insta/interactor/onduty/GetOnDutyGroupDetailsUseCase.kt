/*
 * Fetches the details of one on-duty group, chosen by the Long parameter, through the groups repo
 * with the API service's URL and header.
 */
package ch.galvonix.insta.interactor.onduty

import ch.galvonix.insta.interactor.UseCase
import ch.galvonix.insta.repo.ondutygroups.OnDutyGroupsRepo
import ch.galvonix.insta.repo.ondutygroups.entity.OnDutyGroupDetailsEntity
import ch.galvonix.insta.service.api.ApiService
import io.reactivex.Observable
import io.reactivex.Scheduler
import retrofit2.Response

class GetOnDutyGroupDetailsUseCase(
    private val groupsRepo: OnDutyGroupsRepo,
    private val apiService: ApiService,
    backgroundScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Long, Response<OnDutyGroupDetailsEntity>>(
    backgroundScheduler,
    postExecutionScheduler
) {

    override fun buildUseCaseObservable(param: Long): Observable<Response<OnDutyGroupDetailsEntity>> {
        // The call has already completed when Observable.just wraps it, so subscribers only
        // receive a response fetched earlier.
        return Observable.just(groupsRepo.getGroupDetails(apiService.url, param, apiService.header).execute())
    }
}
