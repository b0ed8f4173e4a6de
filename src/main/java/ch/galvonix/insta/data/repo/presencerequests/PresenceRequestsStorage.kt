package ch.galvonix.insta.data.repo.presencerequests

import ch.galvonix.insta.domain.repo.presencerequests.entity.PresenceRequestAction
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The full url comes from the caller. The action is sent as the request body through the
 * configured converter.
 */
interface PresenceRequestsStorage {

    /**
     * Request POST for an action
     *
     * @param url Url of the link
     * @param request Request entity
     * @param header Header to be added
     */
    @POST
    fun createRequest(
        @Url url: String,
        @Body request: PresenceRequestAction,
        @HeaderMap header: Map<String, String>
    ): Call<Void>

}
