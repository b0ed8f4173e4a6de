/*
 * Declares a Retrofit service whose implementation Retrofit generates. In each method the @Url
 * parameter supplies the endpoint address at call time, and @HeaderMap sends every map entry as a
 * request header.
 */
package ch.galvonix.insta.repo.ondutyrequests

import ch.galvonix.insta.repo.ondutyrequests.entity.NewRequestEntity
import ch.galvonix.insta.repo.ondutyrequests.entity.OnDutyRequestResponse
import ch.galvonix.insta.repo.ondutyrequests.entity.ReactOnRequestEntity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface OnDutyRequestsStorage {

    @POST
    fun createRequest(
        @Url url: String,
        @Body request: NewRequestEntity,
        @HeaderMap header: Map<String, String>
    ): Call<Void>

    @GET
    fun getActiveRequests(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Call<OnDutyRequestResponse>

    /**
     * Retrofit appends the query parameters to url, so createdAt 1000 and limit 20 add
     * filter[createdAt]=1000 and limit=20.
     */
    @GET
    fun getRequestHistory(
        @Url url: String,
        @Query("filter[createdAt]") createdAt: Long,
        @Query("limit") limit: Long,
        @HeaderMap header: Map<String, String>
    ): Call<OnDutyRequestResponse>

    /**
     * Call<Void> means no response body is parsed, so a caller checks only the status.
     */
    @POST
    fun reactOnRequest(
        @Url url: String,
        @Body action: ReactOnRequestEntity,
        @HeaderMap header: Map<String, String>
    ): Call<Void>
}
