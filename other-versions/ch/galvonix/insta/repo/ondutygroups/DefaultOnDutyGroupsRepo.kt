/*
 * Builds the full request addresses for group lists and group details from a base url, then hands
 * them to the Retrofit storage. The Call objects come back unexecuted.
 */
package ch.galvonix.insta.repo.ondutygroups

import ch.galvonix.insta.repo.ondutygroups.entity.OnDutyGroupDetailsEntity
import ch.galvonix.insta.repo.ondutygroups.entity.OnDutyGroupEntity
import retrofit2.Call

class DefaultOnDutyGroupsRepo constructor(
    private val groupsStorage: OnDutyGroupsStorage
) : OnDutyGroupsRepo {
    override fun getGroups(
        url: String,
        limit: Long,
        header: MutableMap<String, String>
    ): Call<MutableList<OnDutyGroupEntity>> {
        // The filter and scope query is fixed here. The storage adds limit as a further query
        // parameter to the same address.
        return groupsStorage.getGroups("$url/groups?filter[type]=2&scope=userRequestStat", limit, header)
    }

    override fun getGroupDetails(
        url: String,
        groupId: Long,
        header: MutableMap<String, String>
    ): Call<OnDutyGroupDetailsEntity> {
        // With base "base" and groupId 7, the address is "base/groups/7?scope=userRequests".
        return groupsStorage.getGroupDetails(String.format("$url/groups/%d?scope=userRequests", groupId), header)
    }
}
