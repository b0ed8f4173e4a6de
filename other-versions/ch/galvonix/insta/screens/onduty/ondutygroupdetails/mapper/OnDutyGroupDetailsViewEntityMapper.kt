/*
 * Converts a repository group-details entity into its view form by walking down the tree: map
 * builds the group, mapUser builds each member, and mapRequest builds each of that member's
 * requests. Only request timestamps are turned into formatted strings through the date format
 * service; the group's createdAt stays a raw Long, and the other fields are copied as they are.
 * Every list keeps its source order and length.
 */
package ch.galvonix.insta.screens.onduty.ondutygroupdetails.mapper

import ch.galvonix.insta.core.utils.Mapper
import ch.galvonix.insta.repo.ondutygroups.entity.OnDutyGroupDetailsEntity
import ch.galvonix.insta.repo.ondutygroups.entity.OnDutyGroupUsersEntity
import ch.galvonix.insta.repo.ondutyrequests.entity.OnDutyRequestEntity
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.entity.OnDutyGroupDetailsViewEntity
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.entity.OnDutyGroupUsersViewEntity
import ch.galvonix.insta.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity
import ch.galvonix.insta.service.dateformat.DateFormatService

class OnDutyGroupDetailsViewEntityMapper(
    private val dateTimeFormatService: DateFormatService
) : Mapper<OnDutyGroupDetailsEntity, OnDutyGroupDetailsViewEntity> {

    /**
     * Both timestamps go through the same on-duty formatter, with expiredAt landing in expireAt,
     * and each action is reduced to its code, so the view holds codes rather than action objects.
     */
    private fun mapRequest(request: OnDutyRequestEntity) = OnDutyRequestViewEntity(
        id = request.id,
        name = request.name,
        userId = request.userId,
        status = request.status,
        type = request.type,
        createdAt = dateTimeFormatService.formatOnDutyRequestDateTime(request.createdAt),
        expireAt = dateTimeFormatService.formatOnDutyRequestDateTime(request.expiredAt),
        actions = request.actions.map { it.code },
        groupId = request.groupId,
        info = request.info,
        data = request.data
    )


    private fun mapUser(user: OnDutyGroupUsersEntity) = OnDutyGroupUsersViewEntity(
        id = user.id,
        firstName = user.firstName,
        lastName = user.lastName,
        photo = user.photo,
        status = user.status,
        // missing requests stay null in the mapped list
        requests = user.requests.map { it?.let { mapRequest(it) } },
    )

    /**
     * totalUsers and activeUsers are copied from the source, not recounted from the users list, so
     * they can differ from users.size.
     */
    override fun map(from: OnDutyGroupDetailsEntity) = OnDutyGroupDetailsViewEntity(
        id = from.id,
        name = from.name,
        status = from.status,
        createdAt = from.createdAt,
        totalUsers = from.totalUsers,
        activeUsers = from.activeUsers,
        icon = from.icon,
        users = from.users.map { mapUser(it) }
    )
}
