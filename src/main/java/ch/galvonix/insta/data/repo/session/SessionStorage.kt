package ch.galvonix.insta.data.repo.session

import ch.galvonix.insta.domain.repo.session.entity.SessionEntity
import ch.galvonix.insta.domain.repo.session.entity.SessionRequestEntity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * apiKey goes out as the "api_key" header alongside the map. Both are added rather than set, so an
 * "api_key" entry in the map sends the header twice.
 */
interface SessionStorage {

    /**
     * Active session
     *
     * @param url Session url
     * @param apiKey Api key header value
     * @param header Headers
     * @param session Session body
     */
    @PUT
    fun doActiveSessionApiCall(
        @Url url: String,
        @Header("api_key") apiKey: String,
        @HeaderMap header: Map<String, String>,
        @Body session: SessionEntity
    ): Call<Void>

    /**
     * Create session from server
     *
     * @param url Server url
     * @param request Session request entity
     * @param header Headers map
     */
    @POST
    fun doServerLoginApiCall(
        @Url url: String,
        @Body request: SessionRequestEntity,
        @HeaderMap header: Map<String, String>
    ): Call<Void>
}
