/*
 * Declares two fetch operations returning Retrofit Calls, which send nothing until the caller runs
 * execute or enqueue, and each Call runs at most once.
 */
package ch.galvonix.insta.domain.repo.ondutygroups

import ch.galvonix.insta.domain.repo.ondutygroups.entity.OnDutyGroupDetailsEntity
import ch.galvonix.insta.domain.repo.ondutygroups.entity.OnDutyGroupEntity
import retrofit2.Call

interface OnDutyGroupsRepo {
    fun getGroups(
        url: String,
        limit: Long,
        header: Map<String, String>
    ): Call<List<OnDutyGroupEntity>>

    fun getGroupDetails(
        url: String,
        groupId: Long,
        header: Map<String, String>
    ): Call<OnDutyGroupDetailsEntity>
}
