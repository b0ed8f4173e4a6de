/*
 * A Retrofit interface for the on-duty request endpoints. Two POST methods send a serialized body
 * and ignore the response body, and two GET methods return an OnDutyRequestResponse. Every method
 * takes a full URL and a per-call header map.
 */
package ch.galvonix.insta.data.repo.ondutyrequests

import ch.galvonix.insta.domain.repo.ondutyrequests.entity.NewRequestEntity
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.OnDutyRequestResponse
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.ReactOnRequestEntity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

internal interface OnDutyRequestsStorage {
    /**
     * The request body is serialized by the converter configured on the Retrofit instance.
     */
    @POST
    fun createRequest(
            @Url url: String,
            @Body request: NewRequestEntity,
            @HeaderMap header: Map<String, String>
    ): Call<Void>

    @POST
    fun reactOnRequest(
        @Url url: String,
        @Body action: ReactOnRequestEntity,
        @HeaderMap header: Map<String, String>
    ): Call<Void>

    /**
     * Any filters must already be in the URL, since no query parameters are declared.
     */
    @GET
    fun getActiveRequests(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Call<OnDutyRequestResponse>

    /**
     * createdAt is sent under the query name filter[createdAt] together with limit, both appended
     * after any query already in the URL.
     */
    @GET
    fun getRequestHistory(
            @Url url: String,
            @Query(value = "filter[createdAt]") createdAt: Long,
            @Query("limit") limit: Long,
            @HeaderMap header: Map<String, String>,
    ): Call<OnDutyRequestResponse>
}
