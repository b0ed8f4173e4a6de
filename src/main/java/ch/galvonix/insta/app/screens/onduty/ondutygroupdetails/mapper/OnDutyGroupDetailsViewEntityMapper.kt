/*
 * Turns a domain group-details entity into the view entity the screen shows. map copies the group
 * fields as they are and passes each user to mapUser. mapUser in turn passes each non-null request
 * to mapRequest. The only shared state is the injected DateFormatService, which turns request
 * timestamps into display strings. Every list keeps its size and order.
 */
package ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.mapper

import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.entity.OnDutyGroupDetailsViewEntity
import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.entity.OnDutyGroupUsersViewEntity
import ch.galvonix.insta.app.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity
import ch.galvonix.insta.domain.repo.ondutygroups.entity.OnDutyGroupDetailsEntity
import ch.galvonix.insta.domain.repo.ondutygroups.entity.OnDutyGroupUsersEntity
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.OnDutyRequestEntity
import ch.galvonix.insta.domain.service.dateformat.DateFormatService
import ch.galvonix.insta.domain.utils.Mapper

class OnDutyGroupDetailsViewEntityMapper(
    private val dateTimeFormatService: DateFormatService,
) :
    Mapper<OnDutyGroupDetailsEntity, OnDutyGroupDetailsViewEntity> {
    /**
     * The group's createdAt and user counts pass through as raw numbers; only request dates are
     * formatted.
     */
    override fun map(from: OnDutyGroupDetailsEntity): OnDutyGroupDetailsViewEntity {
        return OnDutyGroupDetailsViewEntity(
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

    /**
     * Copies request fields, except that both timestamps become strings through
     * formatDurationDateTime and actions shrink to their codes, in the same order.
     */
    private fun mapRequest(it: OnDutyRequestEntity): OnDutyRequestViewEntity {
        return OnDutyRequestViewEntity(
            id = it.id,
            name = it.name,
            userId = it.userId,
            status = it.status,
            type = it.type,
            createdAt = dateTimeFormatService.formatDurationDateTime(it.createdAt),
            expiredAt = dateTimeFormatService.formatDurationDateTime(it.expiredAt),
            actions = it.actions.map { it.code },
            groupId = it.groupId,
            info = it.info,
            data = it.data
        )
    }

    /**
     * Photo passes through, null included, and each request keeps its position in the list.
     */
    private fun mapUser(it: OnDutyGroupUsersEntity): OnDutyGroupUsersViewEntity {
        return OnDutyGroupUsersViewEntity(
            id = it.id,
            firstName = it.firstName,
            lastName = it.lastName,
            photo = it.photo,
            status = it.status,
            // missing requests stay null in the list
            requests = it.requests.map { request -> request?.let { mapRequest(it) } }
        )
    }
}
