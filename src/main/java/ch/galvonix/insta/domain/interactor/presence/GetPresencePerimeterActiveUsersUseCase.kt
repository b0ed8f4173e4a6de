/*
 * Fetches all active users of one perimeter, identified by the Long param, by requesting pages of
 * LIMIT_PRESENCE_ACTIVE_USERS and concatenating their items. The first response's count decides
 * how many more pages are requested. Its count, offset, page size and raw response frame the
 * merged result. Every page is fetched synchronously, in order, while the Observable is built.
 */
package ch.galvonix.insta.domain.interactor.presence

import ch.galvonix.insta.domain.interactor.UseCase
import ch.galvonix.insta.domain.repo.presenceperimeters.PresencePerimetersRepo
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.PresencePerimeterActiveUsersResponse
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.PresencePerimeterUserEntity
import ch.galvonix.insta.domain.service.api.ApiService
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.io.IOException
import kotlin.math.ceil
import retrofit2.Response

/**
 * Sent as the limit of each request and used as the step between offsets.
 */
const val LIMIT_PRESENCE_ACTIVE_USERS = 20L
class GetPresencePerimeterActiveUsersUseCase(
        private val perimetersRepo: PresencePerimetersRepo,
        private val apiService: ApiService,
        backgroundScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) :
        UseCase<Long, Response<PresencePerimeterActiveUsersResponse>>(
                backgroundScheduler,
                postExecutionScheduler
        ) {

    @Throws(IOException::class)
    override fun buildUseCaseObservable(param: Long): Observable<Response<PresencePerimeterActiveUsersResponse>> {
        val activeUsersListResponse = perimetersRepo.getPerimeterActiveUsers(
                apiService.url,
                param,
                LIMIT_PRESENCE_ACTIVE_USERS,
                0,
                apiService.header
        ).execute()

        // Without a body the original response is returned as is, keeping its status and error
        // body.
        if(activeUsersListResponse.body() == null) return Observable.just(activeUsersListResponse)

        val allActiveUsers = mutableListOf<PresencePerimeterUserEntity>().apply {
            addAll(activeUsersListResponse.body()!!.items)
        }

        // When count is at or below the limit, the first page already holds every user and no
        // further calls are made.
        if(activeUsersListResponse.body()!!.count > LIMIT_PRESENCE_ACTIVE_USERS) {
            // For example, count 41 gives ceil(41/20) = 3 pages, so the loop requests offsets 20
            // and 40.
            val runCount = ceil((activeUsersListResponse.body()!!.count.toDouble() / LIMIT_PRESENCE_ACTIVE_USERS.toDouble())).toInt()
            for(offset in 1 until runCount) {
                // Later pages that fail or lack items are silently dropped. Users are appended in
                // offset order.
                perimetersRepo.getPerimeterActiveUsers(
                        apiService.url,
                        param,
                        LIMIT_PRESENCE_ACTIVE_USERS,
                        offset * LIMIT_PRESENCE_ACTIVE_USERS,
                        apiService.header).execute().body()?.items?.let { allActiveUsers.addAll(it) }
            }
        }

        return with(activeUsersListResponse.body()!!) {
            Observable.just(
                    Response.success(
                            PresencePerimeterActiveUsersResponse(
                                    count,
                                    allActiveUsers,
                                    offset,
                                    pageSize
                            ),
                            activeUsersListResponse.raw()
                    )
            )
        }
    }
}
