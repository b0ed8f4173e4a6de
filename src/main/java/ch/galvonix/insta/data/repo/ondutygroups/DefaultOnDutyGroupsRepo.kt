/*
 * Turns a base URL into the group list and group detail endpoints and passes them to the Retrofit
 * storage. Both methods return unexecuted Calls, so the caller decides when and how each request
 * runs.
 */
package ch.galvonix.insta.data.repo.ondutygroups

import ch.galvonix.insta.domain.repo.ondutygroups.OnDutyGroupsRepo
import ch.galvonix.insta.domain.repo.ondutygroups.entity.OnDutyGroupDetailsEntity
import ch.galvonix.insta.domain.repo.ondutygroups.entity.OnDutyGroupEntity
import retrofit2.Call

internal class DefaultOnDutyGroupsRepo(private val groupsStorage: OnDutyGroupsStorage) :
    OnDutyGroupsRepo {

    override fun getGroupDetails(
        url: String,
        groupId: Long,
        header: Map<String, String>
    ): Call<OnDutyGroupDetailsEntity> {
        // The id is inserted through %d, so a groupId of 42 gives
        // base/groups/42?scope=userRequests.
        return groupsStorage.getGroupDetails("$url/groups/%d?scope=userRequests".format(groupId), header)
    }

    override fun getGroups(
        url: String,
        limit: Long,
        header: Map<String, String>
    ): Call<List<OnDutyGroupEntity>> {
        // The group-type filter and the scope are fixed in the path, and only the limit is passed
        // on as a query parameter.
        return groupsStorage.getGroups("$url/groups?filter[type]=2&scope=userRequestStat", limit, header)
    }
}
