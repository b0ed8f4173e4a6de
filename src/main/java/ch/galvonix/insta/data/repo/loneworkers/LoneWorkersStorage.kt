/*
 * A Retrofit interface for the paged user list. The GET goes to the full URL supplied, adding
 * limit and offset as query parameters and sending the headers from the map.
 */
package ch.galvonix.insta.data.repo.loneworkers

import ch.galvonix.insta.domain.repo.loneworkers.entity.LoneWorkersResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import retrofit2.http.Url

internal interface LoneWorkersStorage {
    /**
     * The response is converted to LoneWorkersResponse by the converter configured on the Retrofit
     * instance.
     */
    @GET
    fun getLoneWorkers(
        @Url url: String,
        @Query("limit") limit: Long,
        @Query("offset") offset: Long,
        @HeaderMap header: Map<String, String>
    ): Call<LoneWorkersResponse>
}
