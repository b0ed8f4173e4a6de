/*
 * Defines how on-duty groups and the details of one group are fetched. Each method takes a base
 * url and request headers and returns a Retrofit Call that the caller executes or enqueues.
 */
package ch.galvonix.insta.repo.ondutygroups

import ch.galvonix.insta.repo.ondutygroups.entity.OnDutyGroupDetailsEntity
import ch.galvonix.insta.repo.ondutygroups.entity.OnDutyGroupEntity
import retrofit2.Call

interface OnDutyGroupsRepo {
    fun getGroups(
        url: String,
        limit: Long,
        header: MutableMap<String, String>
    ): Call<MutableList<OnDutyGroupEntity>>

    fun getGroupDetails(
        url: String,
        groupId: Long,
        header: MutableMap<String, String>
    ): Call<OnDutyGroupDetailsEntity>
}
