package ch.galvonix.insta.data.repo.presencerequests

import ch.galvonix.insta.domain.repo.presencerequests.PresenceRequestsRepo
import ch.galvonix.insta.domain.repo.presencerequests.entity.PresenceRequestAction
import retrofit2.Call

/**
 * Builds the actions url from the api base url and delegates the POST, with the action as its
 * body.
 */
class DefaultPresenceRequestsRepo(
    private val requestsStorage: PresenceRequestsStorage
) : PresenceRequestsRepo {

    /**
     * Request POST for an action
     *
     * @param url Api url
     * @param perimeterId Id of the perimeter
     * @param request Request entity
     * @param header Header to be added
     */
    override fun createRequest(
        url: String,
        perimeterId: Long,
        request: PresenceRequestAction,
        header: Map<String, String>
    ): Call<Void> {
        // url becomes part of the format string, so it must contain no '%'.
        val requestUrl = String.format(
            url + "/location/actions",
            perimeterId
        )
        return requestsStorage.createRequest(requestUrl, request, header)
    }

}
