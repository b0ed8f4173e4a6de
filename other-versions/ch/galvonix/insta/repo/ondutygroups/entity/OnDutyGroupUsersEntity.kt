/*
 * Holds one group member's id, name, optional photo, integer status and requests, plus a mutable
 * isSelected flag that starts false.
 */
package ch.galvonix.insta.repo.ondutygroups.entity

import ch.galvonix.insta.repo.ondutyrequests.entity.OnDutyRequestEntity

data class OnDutyGroupUsersEntity(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val photo: String?,
    val status: Int,
    val requests: List<OnDutyRequestEntity>,
    var isSelected: Boolean = false
)
