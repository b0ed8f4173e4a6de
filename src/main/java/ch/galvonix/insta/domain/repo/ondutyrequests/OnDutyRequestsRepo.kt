/*
 * Declares the network calls for on-duty requests. Each method returns a Retrofit Call that does
 * nothing until the caller executes or enqueues it. The URL and the header map are passed in on
 * every call.
 */
package ch.galvonix.insta.domain.repo.ondutyrequests

import ch.galvonix.insta.domain.repo.ondutyrequests.entity.NewRequestEntity
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.OnDutyRequestResponse
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.ReactOnRequestEntity
import retrofit2.Call

interface OnDutyRequestsRepo {
    fun getActiveRequests(url: String, header: Map<String, String>): Call<OnDutyRequestResponse>
    /**
     * A Call<Void> carries no response body, so the caller can only check the response status.
     */
    fun createRequest(url: String, groupId: Long, request: NewRequestEntity, header: Map<String, String>): Call<Void>
    fun reactOnRequest(url: String, action: ReactOnRequestEntity, header: Map<String, String>): Call<Void>
    fun getRequestHistory(url: String, createdAt: Long, limit: Long, header: Map<String, String>): Call<OnDutyRequestResponse>
}
