package ch.galvonix.insta.domain.repo.presenceperimeters

import ch.galvonix.insta.domain.repo.presenceperimeters.entity.PresencePerimeterActiveUsersResponse
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.PresencePerimeterEntity
import ch.galvonix.insta.domain.repo.presenceperimeters.entity.PresencePerimeterResponse
import ch.galvonix.insta.domain.repo.presencerequests.entity.PresenceRequestAction
import retrofit2.Call

/**
 * Each method returns an unexecuted Retrofit Call, so nothing is sent until the caller runs
 * execute or enqueue, and each Call runs only once. The URL and headers are passed in on every
 * call, and limit and offset select the page.
 */
interface PresencePerimetersRepo {

	/**
	 * Creates a presence request for a perimeter
	 */
	fun createRequest(url: String, header: Map<String, String>, action: PresenceRequestAction): Call<Void>

	/**
	 * All active users in the perimeter
	 */
	fun getPerimeterActiveUsers(url: String,
	                            perimeterId: Long,
	                            limit: Long,
	                            offset: Long,
	                            header: Map<String, String>): Call<PresencePerimeterActiveUsersResponse>

	/**
	 * Returns the given perimeter details
	 */
	fun getPerimeterDetails(url: String, header: Map<String, String>, perimeterId: Long): Call<PresencePerimeterEntity>

	/**
	 * All perimeters (location areas) related to the current user
	 */
	fun getPerimeters(url: String, limit: Long, offset: Long, header: Map<String, String>): Call<PresencePerimeterResponse>
}
