/*
 * Fetches the details of one on-duty group, whose id is the use case's Long parameter, using the
 * URL and header held by ApiService.
 */
package ch.galvonix.insta.domain.interactor.onduty

import ch.galvonix.insta.domain.interactor.UseCase
import ch.galvonix.insta.domain.repo.ondutygroups.OnDutyGroupsRepo
import ch.galvonix.insta.domain.repo.ondutygroups.entity.OnDutyGroupDetailsEntity
import ch.galvonix.insta.domain.service.api.ApiService
import io.reactivex.Observable
import io.reactivex.Scheduler
import retrofit2.Response

class GetOnDutyGroupDetailsUseCase(
        private val groupsRepo: OnDutyGroupsRepo,
        private val apiService: ApiService,
        backgroundScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<Long, Response<OnDutyGroupDetailsEntity>>(backgroundScheduler, postExecutionScheduler) {

  /**
   * The call runs synchronously while this method runs. HTTP error statuses do not throw; they
   * arrive inside the emitted Response, so callers must check it.
   */
  override fun buildUseCaseObservable(param: Long): Observable<Response<OnDutyGroupDetailsEntity>> {
    return Observable.just(
            groupsRepo.getGroupDetails(apiService.url, param, apiService.header).execute()
    )
  }
}
