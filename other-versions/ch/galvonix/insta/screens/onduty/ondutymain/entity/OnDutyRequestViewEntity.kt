/*
 * Holds one on-duty request for display: ids, numeric status and type, string timestamps, action
 * codes, and optional group id, info and data.
 */
package ch.galvonix.insta.screens.onduty.ondutymain.entity

import ch.galvonix.insta.repo.ondutyrequests.entity.OnDutyRequestData

data class OnDutyRequestViewEntity (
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
