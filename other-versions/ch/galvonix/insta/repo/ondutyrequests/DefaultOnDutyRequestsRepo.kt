/*
 * Builds endpoint URLs from a caller-supplied base url and hands them, with body, query values and
 * headers, to the injected OnDutyRequestsStorage. Each method returns the storage's Retrofit Call
 * unchanged and unexecuted, so the caller decides when to execute or enqueue it.
 */
package ch.galvonix.insta.repo.ondutyrequests

import ch.galvonix.insta.repo.ondutyrequests.entity.NewRequestEntity
import ch.galvonix.insta.repo.ondutyrequests.entity.OnDutyRequestResponse
import ch.galvonix.insta.repo.ondutyrequests.entity.ReactOnRequestEntity
import retrofit2.Call

class DefaultOnDutyRequestsRepo constructor(
    private val requestsStorage: OnDutyRequestsStorage
) : OnDutyRequestsRepo {
    override fun createRequest(
        url: String,
        groupId: Long,
        request: NewRequestEntity,
        header: Map<String, String>
    ): Call<Void> {
        return requestsStorage.createRequest(
            String.format("$url/groups/%d/users/requests", groupId),
            request,
            header
        )
    }

    override fun getActiveRequests(
        url: String,
        header: Map<String, String>
    ): Call<OnDutyRequestResponse> {
        // The query is fixed in the URL, so every call asks for status=0 with limit=2, whatever
        // the caller wants.
        return requestsStorage.getActiveRequests(
            "$url/groups/users/requests?status=0&limit=2",
            header
        )
    }

    override fun getRequestHistory(
        url: String,
        createdAt: Long,
        limit: Long,
        header: Map<String, String>
    ): Call<OnDutyRequestResponse> {
        // createdAt and limit stay out of this URL; the storage appends them as the
        // filter[createdAt] and limit query parameters.
        return requestsStorage.getRequestHistory(
            "$url/groups/users/requests",
            createdAt,
            limit,
            header
        )
    }

    override fun reactOnRequest(
        url: String,
        action: ReactOnRequestEntity,
        header: Map<String, String>
    ): Call<Void> {
        // The reaction is posted to one shared actions path, so the action body alone identifies
        // the target request.
        return requestsStorage.reactOnRequest(
            "$url/groups/users/requests/actions",
            action,
            header
        )
    }
}
