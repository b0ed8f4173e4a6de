/*
 * Forwards session calls to the Retrofit-backed SessionStorage. Only the active-session call
 * changes its URL; the login call passes every argument through unchanged.
 */
package ch.galvonix.insta.repo.session

import ch.galvonix.insta.repo.session.entity.SessionEntity
import ch.galvonix.insta.repo.session.entity.SessionRequestEntity
import retrofit2.Call

class DefaultSessionRepo(private val sessionStorage: SessionStorage) : SessionRepo {

    /**
     * Appends the fixed session path to the given base, so url "x" becomes
     * "x/api/v2/system/session"; a url ending in a slash would produce a double slash.
     */
    override fun doActiveSessionApiCall(
        url: String,
        apiKey: String,
        protectedHeader: Map<String, String>,
        session: SessionEntity
    ): Call<Void> = sessionStorage.doActiveSessionApiCall(
        "$url/api/v2/system/session", apiKey, protectedHeader, session
    )

    override fun doServerLoginApiCall(
        url: String,
        request: SessionRequestEntity,
        header: Map<String, String>
    ) = sessionStorage.doServerLoginApiCall(url, request, header)

}
