/*
 * Loads every presence perimeter by paging through the repository in blocks of
 * LIMIT_PRESENCE_PERIMETERS and returns them as one response. The first page decides everything:
 * its count sets how many further pages are fetched, and its offset, page size and raw HTTP
 * response are reused for the merged result. All requests run synchronously, one after another,
 * inside buildUseCaseObservable.
 */
package ch.galvonix.insta.domain.interactor.presence

import ch.galvonix.insta.domain.interactor.UseCase
import ch.galvonix.insta.domain.repo.presenceperimeters.PresencePerimetersRepo
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.PresencePerimeterEntity
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.PresencePerimeterResponse
import ch.galvonix.insta.domain.service.api.ApiService
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.io.IOException
import kotlin.Unit
import kotlin.math.ceil
import retrofit2.Response

const val LIMIT_PRESENCE_PERIMETERS = 20L

class GetPresenceMainDataUseCase(
     private val perimetersRepo: PresencePerimetersRepo,
     private val apiService: ApiService,
     backgroundScheduler: Scheduler,
     postExecutionScheduler: Scheduler
) : UseCase<Unit, Response<PresencePerimeterResponse>>(backgroundScheduler, postExecutionScheduler) {

    @Throws(IOException::class)
    override fun buildUseCaseObservable(param: Unit): Observable<Response<PresencePerimeterResponse>> {
        val perimeterListResponse = perimetersRepo.getPerimeters(
            apiService.url,
            LIMIT_PRESENCE_PERIMETERS,
            0,
            apiService.header
        ).execute()

        // A missing body, for example on an error status, is passed through unchanged so the
        // caller can still read the error.
        if (perimeterListResponse.body() == null) return Observable.just(perimeterListResponse)

        val perimeterListBody = perimeterListResponse.body()

        val allPerimeters = mutableListOf<PresencePerimeterEntity>().apply {
            addAll(perimeterListBody!!.locationAreas)
        }

        if (perimeterListBody!!.count > LIMIT_PRESENCE_PERIMETERS) {
            // This is the number of pages including the first. For count 45 it is ceil(45/20) = 3,
            // so the loop requests offsets 20 and 40.
            val runCount =
                ceil((perimeterListBody.count.toDouble() / LIMIT_PRESENCE_PERIMETERS.toDouble())).toInt()
            for (offset in 1 until runCount) {
                // A later page whose body or list is null is skipped without error, so the merged
                // list can hold fewer items than count.
                perimetersRepo.getPerimeters(
                    apiService.url,
                    LIMIT_PRESENCE_PERIMETERS,
                    offset * LIMIT_PRESENCE_PERIMETERS,
                    apiService.header
                ).execute().body()?.locationAreas?.let { allPerimeters.addAll(it) }
            }
        }

        // Inside with, offset and pageSize are the first page's fields, not the loop variable.
        return with(perimeterListBody) {
            Observable.just(
                Response.success(
                    PresencePerimeterResponse(
                        count,
                        allPerimeters,
                        offset,
                        pageSize
                    ),
                    perimeterListResponse.raw()
                )
            )
        }
    }
}
