package ch.galvonix.insta.data.repo.session

import ch.galvonix.insta.domain.repo.session.SessionRepo
import ch.galvonix.insta.domain.repo.session.entity.SessionEntity
import ch.galvonix.insta.domain.repo.session.entity.SessionRequestEntity
import retrofit2.Call

/**
 * The active-session call appends its own path to the base url. The login call uses the given url
 * unchanged.
 */
class DefaultSessionRepo(private val sessionStorage: SessionStorage) : SessionRepo {

    /**
     * Active session
     *
     * @param url Base api url
     * @param apiKey Api key header value
     * @param protectedHeader Headers
     * @param session Session body
     */
    override fun doActiveSessionApiCall(
        url: String, apiKey: String, protectedHeader: Map<String, String>,
        session: SessionEntity
    ): Call<Void> {
        // Plain concatenation, so a base url ending in '/' would produce "//system/session".
        val requestUrl = url + "/system/session"
        return sessionStorage.doActiveSessionApiCall(
            url = requestUrl,
            apiKey = apiKey,
            header = protectedHeader,
            session = session
        )
    }

    /**
     * Create session from server
     *
     * @param url Server url
     * @param request Session request entity
     * @param header Headers map
     */
    override fun doServerLoginApiCall(
        url: String, request: SessionRequestEntity, header: Map<String, String>
    ): Call<Void> {
        // url is passed through as is, so the caller must supply the complete login endpoint.
        return sessionStorage.doServerLoginApiCall(url, request, header)
    }
}
