/*
 * Retrofit declarations for the two group GET endpoints. Each takes a full URL and a header map,
 * and only the group list adds a query parameter.
 */
package ch.galvonix.insta.data.repo.ondutygroups

import ch.galvonix.insta.domain.repo.ondutygroups.entity.OnDutyGroupDetailsEntity
import ch.galvonix.insta.domain.repo.ondutygroups.entity.OnDutyGroupEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import retrofit2.http.Url

internal interface OnDutyGroupsStorage {
    /**
     * The group id is already part of the URL, so no path or query parameter is declared here.
     */
    @GET
    fun getGroupDetails(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Call<OnDutyGroupDetailsEntity>

    /**
     * The limit is appended after the filter and scope already present in the URL.
     */
    @GET
    fun getGroups(
        @Url url: String,
        @Query("limit") limit: Long,
        @HeaderMap header: Map<String, String>
    ): Call<List<OnDutyGroupEntity>>
}
