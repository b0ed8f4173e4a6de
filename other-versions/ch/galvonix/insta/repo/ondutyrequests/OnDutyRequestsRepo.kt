/*
 * Declares the repository contract for on-duty requests: create one for a group, list active ones,
 * page through history by createdAt and limit, and post a reaction. Every method takes a base url
 * and a header map and returns a Retrofit Call.
 */
package ch.galvonix.insta.repo.ondutyrequests

import ch.galvonix.insta.repo.ondutyrequests.entity.NewRequestEntity
import ch.galvonix.insta.repo.ondutyrequests.entity.OnDutyRequestResponse
import ch.galvonix.insta.repo.ondutyrequests.entity.ReactOnRequestEntity
import retrofit2.Call

interface OnDutyRequestsRepo {
    fun createRequest(
        url: String,
        groupId: Long,
        request: NewRequestEntity,
        header: Map<String, String>
    ): Call<Void>
    fun getActiveRequests(
        url: String,
        header: Map<String, String>
    ): Call<OnDutyRequestResponse>
    fun getRequestHistory(
        url: String,
        createdAt: Long,
        limit: Long,
        header: Map<String, String>
    ): Call<OnDutyRequestResponse>
    fun reactOnRequest(
        url: String,
        action: ReactOnRequestEntity,
        header: Map<String, String>
    ): Call<Void>
}
