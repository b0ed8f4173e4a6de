/*
 * Maps each on-duty request operation onto a fixed path under the caller's base URL and delegates
 * it to OnDutyRequestsStorage. Creating a request posts to a group-specific path, and reacting
 * posts an action body to a shared path. Listing active or past requests uses GET. Nothing runs
 * here, because every method returns the Retrofit Call to its caller.
 */
package ch.galvonix.insta.data.repo.ondutyrequests

import ch.galvonix.insta.domain.repo.ondutyrequests.OnDutyRequestsRepo
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.NewRequestEntity
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.OnDutyRequestResponse
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.ReactOnRequestEntity
import retrofit2.Call

internal class DefaultOnDutyRequestsRepo(
        private val requestsStorage: OnDutyRequestsStorage
) : OnDutyRequestsRepo {

    override fun createRequest(
            url: String,
            groupId: Long,
            request: NewRequestEntity,
            header: Map<String, String>,
    ): Call<Void> {
        // The groupId is formatted into the path, so 7 gives base/groups/7/users/requests.
        return requestsStorage.createRequest("$url/groups/%d/users/requests".format(groupId), request, header)
    }

    override fun getActiveRequests(url: String, header: Map<String, String>): Call<OnDutyRequestResponse> {
        // Status and limit are fixed in the URL, so at most two requests with status 0 are
        // requested.
        return requestsStorage.getActiveRequests("$url/groups/users/requests?status=0&limit=2", header)
    }

    override fun reactOnRequest(
        url: String,
        action: ReactOnRequestEntity,
        header: Map<String, String>,
    ): Call<Void> {
        // The path carries no group or request id, so the action body alone identifies what to act
        // on.
        return requestsStorage.reactOnRequest("$url/groups/users/requests/actions", action, header)
    }

    override fun getRequestHistory(
        url: String,
        createdAt: Long,
        limit: Long,
        header: Map<String, String>): Call<OnDutyRequestResponse> {
        // This uses the same path as the active requests but without the fixed status and limit.
        // The storage adds createdAt and the caller's limit as query parameters instead.
        return requestsStorage.getRequestHistory(
                "$url/groups/users/requests",
                createdAt,
                limit,
                header)
    }
}
