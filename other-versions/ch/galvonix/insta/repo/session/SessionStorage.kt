/*
 * Retrofit interface whose methods each take a complete URL through @Url, so the verb annotations
 * declare no path. Bodies are serialized by the converter set on the Retrofit instance, and
 * response bodies are dropped as Void.
 */
package ch.galvonix.insta.repo.session

import ch.galvonix.insta.repo.session.entity.SessionEntity
import ch.galvonix.insta.repo.session.entity.SessionRequestEntity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface SessionStorage {

    /**
     * apiKey goes out as the api_key header, and the header map adds any further headers.
     */
    @PUT
    fun doActiveSessionApiCall(
        @Url url: String, @Header(value = "api_key") apiKey: String,
        @HeaderMap header: Map<String, String>,
        @Body session: SessionEntity
    ): Call<Void>

    @POST
    fun doServerLoginApiCall(
        @Url url: String, @Body request: SessionRequestEntity,
        @HeaderMap header: Map<String, String>
    ): Call<Void>
}
