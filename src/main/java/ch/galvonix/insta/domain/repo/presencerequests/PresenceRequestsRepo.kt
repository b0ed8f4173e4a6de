/*
 * Contract for sending one presence action that is tied to a perimeter id.
 */
package ch.galvonix.insta.domain.repo.presencerequests

import ch.galvonix.insta.domain.repo.presencerequests.entity.PresenceRequestAction
import retrofit2.Call

interface PresenceRequestsRepo {
    /**
     * Returns an unsent Retrofit Call, which the caller must execute or enqueue.
     */
    fun createRequest(
        url: String,
        perimeterId: Long,
        request: PresenceRequestAction,
        header: Map<String, String>
    ): Call<Void>
}
