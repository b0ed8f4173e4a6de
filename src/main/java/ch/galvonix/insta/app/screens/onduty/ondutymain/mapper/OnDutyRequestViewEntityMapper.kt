package ch.galvonix.insta.app.screens.onduty.ondutymain.mapper

import ch.galvonix.insta.app.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.OnDutyRequestEntity
import ch.galvonix.insta.domain.service.dateformat.DateFormatService
import ch.galvonix.insta.domain.utils.Mapper

/**
 * Maps [OnDutyRequestEntity] to [OnDutyRequestViewEntity].
 *
 * @see OnDutyRequestViewEntity
 *
 * @property dateTimeFormatService the date format service.
 */
class OnDutyRequestViewEntityMapper(
    private val dateTimeFormatService: DateFormatService,
) : Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity> {

    /**
     * Maps [OnDutyRequestEntity] to [OnDutyRequestViewEntity].
     *
     * @param from the [OnDutyRequestEntity] to map.
     *
     * @return the mapped [OnDutyRequestViewEntity].
     */
    override fun map(from: OnDutyRequestEntity): OnDutyRequestViewEntity = OnDutyRequestViewEntity(
        id = from.id,
        name = from.name,
        userId = from.userId,
        status = from.status,
        createdAt = dateTimeFormatService.formatDurationDateTime(from.createdAt),
        expiredAt = dateTimeFormatService.formatDurationDateTime(from.expiredAt),
        actions = from.actions.map { it.code },
        groupId = from.groupId,
        info = from.info,
        type = from.type,
        data = from.data,
    )
}
