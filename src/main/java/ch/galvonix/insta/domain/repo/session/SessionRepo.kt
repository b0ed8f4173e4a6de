/*
 * Contract for two session network calls, each returned as an unsent Retrofit Call with no
 * response body.
 */
package ch.galvonix.insta.domain.repo.session

import ch.galvonix.insta.domain.repo.session.entity.SessionEntity
import ch.galvonix.insta.domain.repo.session.entity.SessionRequestEntity
import retrofit2.Call

interface SessionRepo {

    /**
     * The API key is passed on its own and also sits inside the session.
     */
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
