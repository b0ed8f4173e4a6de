package ch.galvonix.insta.data.repo.presenceperimeters

import ch.galvonix.insta.domain.repo.presenceperimeters.entity.PresencePerimeterActiveUsersResponse
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.PresencePerimeterEntity
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.PresencePerimeterResponse
import ch.galvonix.insta.domain.repo.presencerequests.entity.PresenceRequestAction
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface PresencePerimetersStorage {

    /**
     * Request GET for perimeter details
     *
     * @param url Url of the link
     * @param header Headers to be added
     *
     * @return Call object
     */
    @GET
    fun getPerimeterDetails(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Call<PresencePerimeterEntity>

    /**
     * Request GET for presence perimeters
     *
     * @param url Url of the link
     * @param limit Limit of results
     * @param offset Offset of results
     * @param header Headers to be added
     *
     * @return Call object
     */
    @GET
    fun getPerimeters(
        @Url url: String,
        @Query("limit") limit: Long,
        @Query("offset") offset: Long,
        @HeaderMap header: Map<String, String>
    ): Call<PresencePerimeterResponse>

    /**
     * Request GET for active users list in a perimeter
     *
     * @param url url of the link
     * @param limit limit of users in perimeters
     * @param offset offset of users in perimeters
     * @param header Headers to be added
     *
     * @return Call object
     */
    @GET
    fun getPerimeterActiveUsers(
        @Url url: String,
        @Query("limit") limit: Long,
        @Query("offset") offset: Long,
        @HeaderMap header: Map<String, String>
    ): Call<PresencePerimeterActiveUsersResponse>

    /**
     * Request POST for an action
     *
     * @param url url of the link
     * @param header header to be added
     * @param action request action entity
     *
     * @return Call object
     */
    @POST
    fun createRequest(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body action: PresenceRequestAction
    ): Call<Void>
}
