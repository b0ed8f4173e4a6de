/*
 * Contract for building session HTTP calls. Each method returns a Retrofit Call that has not run
 * yet, so the caller decides whether to execute or enqueue it.
 */
package ch.galvonix.insta.repo.session

import ch.galvonix.insta.repo.session.entity.SessionEntity
import ch.galvonix.insta.repo.session.entity.SessionRequestEntity
import retrofit2.Call

interface SessionRepo {

    fun doActiveSessionApiCall(
        url: String,
        apiKey: String,
        protectedHeader: Map<String, String>,
        session: SessionEntity
    ): Call<Void>

    fun doServerLoginApiCall(
        url: String,
        request: SessionRequestEntity,
        header: Map<String, String>
    ): Call<Void>

}
