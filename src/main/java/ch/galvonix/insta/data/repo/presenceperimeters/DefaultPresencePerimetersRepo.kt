package ch.galvonix.insta.data.repo.presenceperimeters

import ch.galvonix.insta.domain.repo.presenceperimeters.PresencePerimetersRepo
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.PresencePerimeterActiveUsersResponse
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.PresencePerimeterEntity
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.PresencePerimeterResponse
import ch.galvonix.insta.domain.repo.presencerequests.entity.PresenceRequestAction
import retrofit2.Call

/**
 * Builds each full request url from the api base url and hands it to the Retrofit storage with the
 * caller's headers.
 */
class DefaultPresencePerimetersRepo(
    private val perimetersStorage: PresencePerimetersStorage
) : PresencePerimetersRepo {

    /**
     * Request GET for perimeter details
     *
     * @param url Api url
     * @param header Headers to be added
     * @param perimeterId Id of the perimeter
     *
     * @return Call object
     */
    override fun getPerimeterDetails(
        url: String, header: Map<String, String>, perimeterId: Long
    ): Call<PresencePerimeterEntity> {
        // url is part of the format string, so it must contain no '%'. For example, perimeterId 42
        // gives url + "/location/areas/42?scope=basic,userStat".
        val requestUrl = String.format(
            url + "/location/areas/%d?scope=basic,userStat",
            perimeterId
        )
        return perimetersStorage.getPerimeterDetails(requestUrl, header)
    }

    /**
     * Request GET for presence perimeters
     *
     * @param url Api url
     * @param limit Limit of results
     * @param offset Offset of results
     * @param header Headers to be added
     *
     * @return Call object
     */
    override fun getPerimeters(
        url: String, limit: Long, offset: Long, header: Map<String, String>
    ): Call<PresencePerimeterResponse> {
        // The status filter is fixed in the url. Retrofit appends limit and offset after it as
        // further query parameters, joined with '&'.
        val requestUrl = url + "/location/areas?scope=basic,userStat&filter[status]=1"
        return perimetersStorage.getPerimeters(requestUrl, limit, offset, header)
    }

    /**
     * Request GET for active users list in a perimeter
     *
     * @param url Api url
     * @param perimeterId Id of the perimeter
     * @param limit Limit of users in perimeters
     * @param offset Offset of users in perimeters
     * @param header Headers to be added
     *
     * @return Call object
     */
    override fun getPerimeterActiveUsers(
        url: String,
        perimeterId: Long,
        limit: Long,
        offset: Long,
        header: Map<String, String>
    ): Call<PresencePerimeterActiveUsersResponse> {
        // The same format-string rule applies: '%' in url would be parsed. perimeterId 7 gives url
        // + "/location/areas/7/users?scope=userGroups".
        val requestUrl = String.format(
            url + "/location/areas/%d/users?scope=userGroups",
            perimeterId
        )
        return perimetersStorage.getPerimeterActiveUsers(requestUrl, limit, offset, header)
    }

    /**
     * Request POST for an action
     *
     * @param url Api url
     * @param header Header to be added
     * @param action Request action entity
     *
     * @return Call object
     */
    override fun createRequest(
        url: String,
        header: Map<String, String>,
        action: PresenceRequestAction
    ): Call<Void> {
        // The pattern has no placeholder, but url is still parsed as a format string, so it must
        // contain no '%'.
        val requestUrl = String.format(
            url + "/location/actions"
        )
        return perimetersStorage.createRequest(requestUrl, header, action)
    }

}
