package ch.galvonix.insta.repo.ondutygroups

import ch.galvonix.insta.repo.ondutygroups.entity.OnDutyGroupDetailsEntity
import ch.galvonix.insta.repo.ondutygroups.entity.OnDutyGroupEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import retrofit2.http.Url

interface OnDutyGroupsStorage {
    @GET
    fun getGroups(
        @Url url: String,
        @Query("limit") limit: Long,
        @HeaderMap header: MutableMap<String, String>
    ): Call<MutableList<OnDutyGroupEntity>>

    @GET
    fun getGroupDetails(
        @Url url: String,
        @HeaderMap header: MutableMap<String, String>
    ): Call<OnDutyGroupDetailsEntity>
}
