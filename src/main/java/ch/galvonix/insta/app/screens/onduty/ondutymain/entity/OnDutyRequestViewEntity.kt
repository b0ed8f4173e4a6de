/*
 * Immutable holder for one on-duty request as the screen uses it; only groupId, info and data may
 * be null.
 */
package ch.galvonix.insta.app.screens.onduty.ondutymain.entity

import ch.galvonix.insta.domain.repo.ondutyrequests.entity.OnDutyRequestData

data class OnDutyRequestViewEntity(
    val id: String,
    val name: String,
    val userId: Long,
    val status: Int,
    val type: Int,
    val createdAt: String,
    val expiredAt: String,
    val actions: List<Int>,
    val groupId: Long?,
    val info: String?,
    val data: OnDutyRequestData?
)
