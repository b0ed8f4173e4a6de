/*
 * Turns a repository on-duty request into the view entity shown on the on-duty main screen. Most
 * fields are copied unchanged, while the creation and expiry timestamps become display strings
 * through the injected DateFormatService.
 */
package ch.galvonix.insta.screens.onduty.ondutymain.mapper

import ch.galvonix.insta.core.utils.Mapper
import ch.galvonix.insta.repo.ondutyrequests.entity.OnDutyRequestEntity
import ch.galvonix.insta.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity
import ch.galvonix.insta.service.dateformat.DateFormatService

class OnDutyRequestViewEntityMapper(
    private val dateTimeFormatService: DateFormatService
) : Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity> {

    override fun map(from: OnDutyRequestEntity) = OnDutyRequestViewEntity(
        id = from.id,
        name = from.name,
        userId = from.userId,
        status = from.status,
        createdAt = dateTimeFormatService.formatOnDutyRequestDateTime(from.createdAt),
        expiredAt = dateTimeFormatService.formatOnDutyRequestDateTime(from.expiredAt),
        actions = from.actions.map { it.code },
        groupId = from.groupId,
        info = from.info,
        type = from.type,
        data = from.data
    )
}
