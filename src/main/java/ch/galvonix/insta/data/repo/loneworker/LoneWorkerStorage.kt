/*
 * A Retrofit GET sent to whatever full URL is passed in, with per-call headers and the response
 * body ignored.
 */
package ch.galvonix.insta.data.repo.loneworker

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

internal interface LoneWorkerStorage {
    @GET
    fun checkHealth(@Url url: String, @HeaderMap header: Map<String, String>): Call<Void>
}
