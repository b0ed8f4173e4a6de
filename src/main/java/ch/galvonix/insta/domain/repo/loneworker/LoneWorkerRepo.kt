/*
 * Declares a Retrofit health check against a caller-given URL, returning no body.
 */
package ch.galvonix.insta.domain.repo.loneworker

import retrofit2.Call

interface LoneWorkerRepo {

    fun checkHealth(url: String, headers: Map<String, String>): Call<Void>
}
